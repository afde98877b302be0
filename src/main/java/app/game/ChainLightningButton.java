package app.game;

class ChainLightningButton extends org.andengine.c.f.a_2 {

	/** The owner. */
	final CardGameScene owner;
	
	ChainLightningButton(CardGameScene cardGameScene, float pX, float pY,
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
	        	 
	             e(1.3f);
	         }

	         if (touchEvent.e() == 1) {		// TOUCH UP
        		 
	             e(1.2f);
	             
	        	int combo = 0;
	        	
	            // Any positive combo counts as a match.
	            combo = owner.handEvaluator.scoreStraight(owner.playerCards, owner.playerHandSize);
	            
	            if (combo > 0) {
	                // slot3Timer is set to 7 before the match is resolved with the same combo
	                // value.
	                owner.slot3Timer = 7;

	           	    if (owner.soundVolume > 0) {owner.resources.soundPairThreeKind.d();}
	           	    owner.playStraightCombo(combo);
	            }
	         } 
	         
	         return true;
	 }
}
