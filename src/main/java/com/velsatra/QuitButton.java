package com.velsatra;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * On event code 1 this leaves the room and signs out before ending the activity.
 */
class QuitButton extends Sprite{
	final GameOverMenu outer;
	
    QuitButton(final GameOverMenu gommenu, final float n, final float n2, final ITextureRegion textureRegion, VertexBufferObjectManager vboManager) {
    	super(n, n2, textureRegion, vboManager);
    	this.outer = gommenu;
    }
    
    @Override
    public boolean onAreaTouched(final TouchEvent event, final float n, final float n2) {
		if (event.getAction() == 0)
		{
			this.setScale(0.37f);
		}
		if (event.getAction() == 1)
		{
			this.setScale(0.35f);
			
			// The room is only left when one exists.
			if (this.outer.owner.activity.roomId != null)
			{
				this.outer.owner.activity.leaveRoomOnExit();
			}
			if (this.outer.owner.activity.googleApiClient.isConnected()) {
				this.outer.owner.activity.googleApiClient.disconnect();
	         }
			
			// This stays last so the releases above run before the activity finishes.
			this.outer.owner.activity.finish();
		}
	    return true;
    }
}
