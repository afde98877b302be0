package app.game;

class MultiShotButton extends org.andengine.c.f.a_2 {

	/** The owner. */
	final CardGameScene owner;
	
	MultiShotButton(CardGameScene cardGameScene, float pX, float pY,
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

			owner.power4Done = 1;
			owner.checkAllPowersUsed();

			e(1f);

			// draw from deck
			if (owner.power4Count > 0) {

				owner.hud.e(   owner.powerHint4  ); 

				if (owner.soundVolume > 0) {owner.resources.soundShuffleDeck.d();}

				//====================
				// CAST SPELL
				//====================
				final org.andengine.c.f.a_2 castSprite = new org.andengine.c.f.a_2(30, 50, owner.resources.cardClearDeck, 
						   owner.vboManager);
				owner.computerDeckSprite.d(castSprite);
			    
				// animation
				final org.andengine.c.a.f castShieldAnim = new org.andengine.c.a.a_2(0.7f, 1,  0.2f);
				castSprite.a(castShieldAnim);

				// set to remove delay
				final org.andengine.c.a.b_2 removeDelay = new org.andengine.c.a.b_2(1.0f); 
	    		// The cast sprite carries its own 1.0 delay, and RemoveBeamListener takes it away
	    		// afterwards.
	    		removeDelay.a(new RemoveBeamListener(this, castSprite));
	    		castSprite.a(removeDelay);
			    
			    owner.disablePowerButton(15.0f, 4);

			    // draw up to 5 cards from the deck
		        int newDealIndex = 0;

		        // dealMax is 5, so the cap at 10 never applies and at most five cards are drawn.
		        float dealMax = 5;
		        if (dealMax > 10) {dealMax = 10;}

		        // newDeal has room for 20 entries, more than dealMax can fill.
		        int[] newDeal = new int[20];

		        // ======================================
		        // REMOVE DRAWN CARDS FROM DECK
		        // ======================================
		        for (int i=0; i<dealMax; i++)
		        {
		            // Adding 10 ends the loop once computerDeckIndex reaches 52, so fewer than five cards
		            // may be drawn.
		            if (owner.computerDeckIndex >= 52) {i += 10;}
		            else {
		            	// remove card from deck and save to new deal
		            	newDeal[newDealIndex] = owner.computerDeck[owner.computerDeckIndex];
		            	newDealIndex += 1;
		            	owner.computerDeckIndex += 1;
		            }
		        }

		        // With nothing drawn, no card sprite is made and MoveCardsListener never runs.
		        if (newDealIndex > 0) {

		            // ======================================
		            // CARD MOVES to top deck
		            // ======================================
					final org.andengine.c.f.a_2 computerHand = new org.andengine.c.f.a_2(655, 395, owner.resources.cardComputerBack, 
							   owner.vboManager);
					owner.gameScene.d(   computerHand    );

					final org.andengine.c.a.i moveCardX = new org.andengine.c.a.i(0.4f,  computerHand.k(), owner.playerDeckSprite.k());
					final org.andengine.c.a.j moveCardY = new org.andengine.c.a.j(0.4f,  computerHand.l(), owner.playerDeckSprite.l());
	                
	 				computerHand.a(moveCardX);
	 				computerHand.a(moveCardY);
	 				
	 				// set to remove delay
					final org.andengine.c.a.b_2 moveDelay = new org.andengine.c.a.b_2(0.5f); 
		    		// The drawn cards and their count are handed over after a 0.5 delay on
		    		// gameScene.
		    		moveDelay.a(new MoveCardsListener(this, computerHand, newDealIndex, newDeal));
		    		owner.gameScene.a(moveDelay);
	 			}

		        // computerDeckIndex is forced to 52 whatever was drawn, so the count text always reads 0.
		        owner.computerDeckIndex = 52;
		        owner.computerDeckCountText.a(Integer.toString(52 - owner.computerDeckIndex));	

		        owner.shuffleComputerDeckAnimated(10);
			} 
		} 

		return true;
	}
}
