package app.game;

class BulkAttackButton extends org.andengine.c.f.a_2 {

	/** The owner. */
	final CardGameScene owner;
	
	BulkAttackButton(CardGameScene cardGameScene, float pX, float pY,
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

	        	 u();
	        
	        	 e(1.5f);
	         }

	         if (touchEvent.e() == 1) {		// TOUCH UP
	        	
	        	 e(1f);
	        	 
		        // The power fires only with charges left and powerSprite2.g() true. Unlike the other
		        // power buttons, power2Done is set only inside this branch.
		        if (owner.power2Count > 0 && owner.powerSprite2.g()) {
	        		owner.hud.e(owner.powerHint2);  

	        		owner.power2Done = 1;
	        		owner.checkAllPowersUsed();

	        		owner.power2CountText.a(Integer.toString(owner.power2Count));	

	        		// computerRandomMode is set here and cleared by ClearFlagTask.
	        		owner.computerRandomMode = true;

	        		owner.disablePowerButton(15.0f, 2);

	        	    for (int i=0; i<owner.computerHandSize; i++) {
	        	    	// Cards with value 65 are skipped. Every other bottom card gets a cast
	        	    	// effect and a new markerSprites marker.
	        	    	if (
	        	    		(owner.computerCards[i] != 65)
	        	    	   ) 
	        	    	{
	        	    		// Any earlier marker goes through r() before being replaced, so each
	        	    		// card holds one.
	        	    		if (owner.markerSprites[i] != null) {owner.markerSprites[i].r();} 

	        	    		final org.andengine.c.f.a_2 castSprite = new org.andengine.c.f.a_2(40, 50, owner.resources.pointsPoof, 
	        						   owner.vboManager);
	        	    		castSprite.e(0.7f);
	        	    		owner.computerCardSprites[i].d(castSprite);
	        	    		
	        	    		owner.markerSprites[i] = new org.andengine.c.f.a_2(35, 50, owner.resources.pointsQuestion,  
	        	        	    	 owner.vboManager);  
	        	    		owner.computerCardSprites[i].d(owner.markerSprites[i]);
	        	    		
	        	    		if (owner.soundVolume > 0) {owner.resources.soundTransformPoof.d();}
	        	    		
	        	    		// schedule removal of casting FX
	        	    		final org.andengine.c.a.b_2 removeDelay = new org.andengine.c.a.b_2(0.5f); 
	        	    		// Each effect gets its own 0.5 delay, and its RemoveFxListener removes
	        	    		// just that effect.
	        	    		removeDelay.a(new RemoveFxListener(this, castSprite));
	        	    		owner.gameScene.a(removeDelay);
	        	    	}
	        	    }

	        	    owner.schedulePowerExpiry();

	        	    // This early return gives the same result as the final return.
	        	    return true;
		        }

	         }
	         
	         return true;
	 }
}
