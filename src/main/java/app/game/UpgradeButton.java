package app.game;

class UpgradeButton extends org.andengine.c.f.a_2 {

	/** The owner. */
	final  CardGameScene owner;


	UpgradeButton(CardGameScene cardGameScene, float pX, float pY,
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
	             
	        	// keyValues stays all zeros unless a match is found.
	        	int[] keyValues = {0,0,0,0};
	        	int combo = 0;
	        	
	            int result[] = owner.handEvaluator.findTriples(owner.playerCards, owner.playerHandSize);
	            
	            // result[3] above zero is the only success test. On success, slot2Timer is always
	            // 7.
	            if (result[3] > 0) {
	            	combo = 7;
	                owner.slot2Timer = combo;
	                keyValues = result;

	           	    if (owner.soundVolume > 0) {owner.resources.soundPairThreeKind.d();}
	           	    // The four values are passed on in the order findTriples returned them.
	           	    owner.playThreeCombo(keyValues[0], keyValues[1], keyValues[2], keyValues[3]);
	            }
	         } 
	         
	         return true;
	 }
}
