/*
 * Quit control on the game-over menu, which reaches the activity through outer.owner.activity. It
 * enlarges slightly on press and, on release, tears down the session in a fixed order: room, API
 * client, activity.
 */
package com.velsatra;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * On ACTION_UP this leaves the room and signs out before ending the activity.
 */
class QuitButton extends Sprite{
	final GameOverMenu outer;
	
    QuitButton(final GameOverMenu gommenu, final float pX, final float pY, final ITextureRegion textureRegion, VertexBufferObjectManager vboManager) {
    	super(pX, pY, textureRegion, vboManager);
    	this.outer = gommenu;
    }
    
    @Override
    public boolean onAreaTouched(final TouchEvent event, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Press sets the scale to 0.37 and release restores 0.35; every event returns true, so
		// touches are always consumed.
		if (event.getAction() == TouchEvent.ACTION_DOWN)
		{
			this.setScale(0.37f);
		}
		if (event.getAction() == TouchEvent.ACTION_UP)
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
			
			this.outer.owner.activity.finish();
		}
	    return true;
    }
}
