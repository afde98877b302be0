package com.velsatra;

/**
 * On event code 1 this leaves the room and signs out before ending the activity.
 */
class QuitButton extends org.andengine.c.f.a_2{
	final GameOverMenu outer;
	
    QuitButton(final GameOverMenu gommenu, final float n, final float n2, final org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vboManager) {
    	super(n, n2, textureRegion, vboManager);
    	this.outer = gommenu;
    }
    
    @Override
    public boolean a(final org.andengine.input.a.a_2 event, final float n, final float n2) {
		if (event.e() == 0)
		{
			this.e(0.37f);
		}
		if (event.e() == 1)
		{
			this.e(0.35f);
			
			// The room is only left when one exists.
			if (this.outer.owner.activity.roomId != null)
			{
				this.outer.owner.activity.leaveRoomOnExit();
			}
			if (this.outer.owner.activity.googleApiClient.d()) {
				this.outer.owner.activity.googleApiClient.b();
	         }
			
			// This stays last so the releases above run before the activity finishes.
			this.outer.owner.activity.finish();
		}
	    return true;
    }
}
