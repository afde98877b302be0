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
	        	 
		        // The power fires only with charges left and powerCardB.g() true. Unlike the other
		        // power buttons, power2Done is set only inside this branch.
		        if (owner.powerCountB > 0 && owner.powerCardB.g()) {
	        		owner.hudScene.e(owner.topPowerSprite);  

	        		owner.power2Done = 1;
	        		owner.checkAllPowersDone();

	        		owner.powerCountText2.a(Integer.toString(owner.powerCountB));	

	        		// autoPlayEnabled is set here and cleared by ClearFlagTask.
	        		owner.autoPlayEnabled = true;

	        		owner.powerTimer(15.0f, 2);

	        	    for (int i=0; i<owner.boardSize; i++) {
	        	    	// Cards with value 65 are skipped. Every other bottom card gets a cast
	        	    	// effect and a new tempSprites marker.
	        	    	if (
	        	    		(owner.bottomCardValues[i] != 65)
	        	    	   ) 
	        	    	{
	        	    		// Any earlier marker goes through r() before being replaced, so each
	        	    		// card holds one.
	        	    		if (owner.tempSprites[i] != null) {owner.tempSprites[i].r();} 

	        	    		final org.andengine.c.f.a_2 castSprite = new org.andengine.c.f.a_2(40, 50, owner.resources.spellCastEffect, 
	        						   owner.vboManager);
	        	    		castSprite.e(0.7f);
	        	    		owner.bottomCardSprites[i].d(castSprite);
	        	    		
	        	    		owner.tempSprites[i] = new org.andengine.c.f.a_2(35, 50, owner.resources.pointsQuestion,  
	        	        	    	 owner.vboManager);  
	        	    		owner.bottomCardSprites[i].d(owner.tempSprites[i]);
	        	    		
	        	    		if (owner.soundVolume > 0) {owner.resources.soundTransformPoof.d();}
	        	    		
	        	    		// schedule removal of casting FX
	        	    		final org.andengine.c.a.b_2 removeDelay = new org.andengine.c.a.b_2(0.5f); 
	        	    		// Each effect gets its own 0.5 delay, and its RemoveFxListener removes
	        	    		// just that effect.
	        	    		removeDelay.a(new RemoveFxListener(this, castSprite));
	        	    		owner.gameScene.a(removeDelay);
	        	    	}
	        	    }

	        	    owner.startIntroDelay();

	        	    // This early return gives the same result as the final return.
	        	    return true;
		        }

	         }
	         
	         return true;
	 }
}
