package app.game;

import java.util.Random;

class RandomDrawButton extends org.andengine.c.f.a_2 {

	/** The owner. */
	final CardGameScene owner;
	
	RandomDrawButton(CardGameScene cardGameScene, float pX, float pY,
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
	             
	        	if (owner.soundVolume > 0) {owner.resources.soundPointDrop.d();}
	        	
	        	// The done flag, check and timer apply even when power3Count is zero.
	        	owner.power3Done = 1;
	        	owner.checkAllPowersUsed();
	        	
	        	owner.disablePowerButton(15.0f, 3);

	        	if (owner.power3Count > 0) {
	        		
	        		owner.power3CountText.a(Integer.toString(owner.power3Count));	
	        	
	        		// generate random amount
	    			Random rand = new Random();
	    			// nextInt(100) gives 0 to 99, so the amount is 40 to 139.
	    			int diff4 = rand.nextInt(100) + 40;
	    			
			    	int convertPoints = 0;

		    		// The score is clamped at zero. With computerScore 90 and diff4 120, the score
		    		// becomes 0 and convertPoints 90.
		    		if (owner.computerScore >= diff4) {
			    		owner.computerScore -= diff4;
		    			convertPoints = diff4;
		    		}
		    		else {
		    			convertPoints = owner.computerScore;
			    		owner.computerScore = 0;
		    		}

		    		owner.updateComputerScore(owner.computerScore);

		    		// visual
		    		owner.showPenalty(convertPoints);
		    		
		    		// button now unavailable
	        		owner.hud.e(   owner.powerHint3  );
	        	}
	       
	         }       
	         
	         return true;
	 }
}
