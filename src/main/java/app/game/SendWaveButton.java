package app.game;

class SendWaveButton extends org.andengine.c.f.a_2 {

	/** The owner. */
	final CardGameScene owner;
	
	SendWaveButton(CardGameScene cardGameScene, float pX, float pY,
			org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {

		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		
		this.owner = cardGameScene;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public boolean a(org.andengine.input.a.a_2 touchEvent, float localX, float localY) {
	         if (touchEvent.e() == 0) {	// TOUCH DOWN

	        	 e(1.5f);
	         }

	         if (touchEvent.e() == 1) {		// TOUCH UP
        		 
	        	// Release always marks power 1 done and runs the check, even when the power cannot
	        	// fire.
	        	u();
	        	owner.power1Done = 1;
	        	owner.checkAllPowersUsed();
	        	
	        	e(1f);
	        	// The power fires only with charges left and powerSprite1.g() true. It then starts
	        	// disablePowerButton(15.0f, 1).
	        	if (owner.power1Count > 0 && owner.powerSprite1.g()) {
	        		owner.hud.e(owner.powerHint1);  
	        		owner.freezeComputer();

	        		owner.disablePowerButton(15.0f, 1);
	        		
	        		owner.scheduleUnfreeze();
	        	}
	         }
	         return true;
	 }
}
