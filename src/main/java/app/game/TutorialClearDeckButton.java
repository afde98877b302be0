/*
 * Clear-deck power button for the CardGameScene tutorial. A release marks the power as used, and
 * if clearDeckCount is positive it also shows a fading cast sprite and disables the power button.
 * It then moves up to five cards from computerDeck to the player's deck through a delayed
 * MoveCardsListener, empties the computer deck, and starts an animated reshuffle.
 */
package app.game;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class TutorialClearDeckButton extends Sprite {

	/** The owner. */
	final CardGameScene owner;
	
	TutorialClearDeckButton(CardGameScene cardGameScene, float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {

		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		this.owner = cardGameScene;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float localX, float localY) {
		
		if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {	// TOUCH DOWN

			// Removing any modifiers still running on the button keeps them from changing the 1.5
			// press scale afterwards.
			clearEntityModifiers();

			setScale(1.5f);
		}

		if (touchEvent.getAction() == TouchEvent.ACTION_UP) {		// TOUCH UP

			// The done flag and the all-powers check run on every release, even when
			// clearDeckCount is zero and nothing else happens.
			owner.clearDeckDone = 1;
			owner.checkAllPowersUsed();

			setScale(1f);

			// draw from deck
			if (owner.clearDeckCount > 0) {

				// The hint is taken off the hud only when the power actually fires.
				owner.hud.detachChild(   owner.clearDeckHint  ); 

				if (owner.soundVolume > 0) {owner.resources.soundShuffleDeck.play();}

				//====================
				// CAST SPELL
				//====================
				final Sprite castSprite = new Sprite(30, 50, owner.resources.cardClearDeck, 
						   owner.vboManager);
				// The cast sprite is a child of computerDeckSprite, so 30,50 is relative to that
				// deck sprite.
				owner.computerDeckSprite.attachChild(castSprite);
			    
				// animation
				final IEntityModifier castFade = new AlphaModifier(0.7f, 1,  0.2f);
				// The fade takes 0.7 to go from alpha 1 to 0.2, so it has finished before the 1.0
				// removal delay ends.
				castSprite.registerEntityModifier(castFade);

				// set to remove delay
				final DelayModifier removeDelay = new DelayModifier(1.0f); 
	    		// The cast sprite carries its own 1.0 delay, and RemoveBeamListener takes it away
	    		// afterwards.
	    		removeDelay.addModifierListener(new RemoveBeamListener(this, castSprite));
	    		castSprite.registerEntityModifier(removeDelay);
			    
			    // The power button for this power is disabled with 15.0 and 4 before any cards are
			    // drawn.
			    owner.disablePowerButton(15.0f, 4);

			    // draw up to 5 cards from the deck
		        int takenCount = 0;

		        // maxTaken is 5, so the cap at 10 never applies and at most five cards are drawn.
		        float maxTaken = 5;
		        if (maxTaken > 10) {maxTaken = 10;}

		        // takenCards has room for 20 entries, more than maxTaken can fill.
		        int[] takenCards = new int[20];

		        // ======================================
		        // REMOVE DRAWN CARDS FROM DECK
		        // ======================================
		        for (int i=0; i<maxTaken; i++)
		        {
		            // Adding 10 ends the loop once computerDeckIndex reaches 52, so fewer than five cards
		            // may be drawn.
		            if (owner.computerDeckIndex >= 52) {i += 10;}
		            else {
		            	// remove card from deck and save to takenCards
		            	takenCards[takenCount] = owner.computerDeck[owner.computerDeckIndex];
		            	takenCount += 1;
		            	// Example: with computerDeckIndex at 49, passes i=0 to 2 take the cards at
		            	// 49, 50 and 51. At i=3 the index is 52, so i jumps to 13 and the loop
		            	// ends with takenCount 3.
		            	owner.computerDeckIndex += 1;
		            }
		        }

		        // With nothing drawn, no card sprite is made and MoveCardsListener never runs.
		        if (takenCount > 0) {

		            // ======================================
		            // CARD MOVES to top deck
		            // ======================================
					final Sprite takenCardsSprite = new Sprite(655, 395, owner.resources.cardComputerBack, 
							   owner.vboManager);
					// The face-down sprite is attached to gameScene, not to a deck sprite, and
					// starts at 655,395.
					owner.gameScene.attachChild(   takenCardsSprite    );

					final MoveXModifier moveCardX = new MoveXModifier(0.4f,  takenCardsSprite.getX(), owner.playerDeckSprite.getX());
					// Both moves last 0.4 and aim at playerDeckSprite's position. The 0.5 delay
					// below is longer, so the sprite has arrived before MoveCardsListener fires.
					final MoveYModifier moveCardY = new MoveYModifier(0.4f,  takenCardsSprite.getY(), owner.playerDeckSprite.getY());
	                
	 				takenCardsSprite.registerEntityModifier(moveCardX);
	 				takenCardsSprite.registerEntityModifier(moveCardY);
	 				
	 				// set to remove delay
					final DelayModifier moveDelay = new DelayModifier(0.5f); 
		    		// The drawn cards and their count are handed over after a 0.5 delay on
		    		// gameScene.
		    		moveDelay.addModifierListener(new MoveCardsListener(this, takenCardsSprite, takenCount, takenCards));
		    		// The delay is registered on gameScene rather than on the moving sprite.
		    		owner.gameScene.registerEntityModifier(moveDelay);
	 			}

		        // computerDeckIndex is forced to 52 whatever was drawn, so the count text always reads 0.
		        owner.computerDeckIndex = 52;
		        owner.computerDeckCountText.setText(Integer.toString(52 - owner.computerDeckIndex));	

		        // The reshuffle starts right after the count is set, while the moved cards are
		        // still waiting on the 0.5 delay.
		        owner.shuffleComputerDeckAnimated(10);
			} 
		} 

		// Returns true for every action, so the touch is always reported as handled.
		return true;
	}
}
