/*
 * Handles touches on one card of the player's tutorial hand for the owning CardGameScene, using
 * only the index it was built with. playerCardMoving[_index] acts as the lock that the down event
 * reads and flips. A move through movePlayerCardToCenter starts only after the lock is set. A
 * release only restores the size.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Tutorial hand card. Touch down toggles the card's lock, either moving it to its best center slot or
 * fading it when no center slot matches.
 */
class TutorialHandCard extends Sprite {

	/** The owner. */
	final 	CardGameScene owner;
	
	/** The index. */
	private final int _index;

	TutorialHandCard(CardGameScene cardGameScene, float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager,
			int index) {

		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		
		this.owner = cardGameScene;
		// _index picks this card's entries in playerCardMoving, cardHighlights and
		// playerCardSprites, so it must be a valid index into each of them.
		this._index = index;
	}
	
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
    public boolean onAreaTouched(TouchEvent touchEvent, float localX, float localY) {
            // Only respond once for the down touch
            if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {	// TOUCH DOWN

            	// pairPlayed is cleared on every press, even one that the pausedTimer check below
            	// then ignores.
            	owner.pairPlayed = false;

            	// The press scale is 1.05, and the ACTION_UP branch puts it back to 1.
            	setScale(1.05f);

            	// Taps change nothing while pausedTimer is above zero, and only the down event
            	// can change the lock.
            	if (owner.pausedTimer <= 0) {

        			if (! owner.playerCardMoving[_index])
        			{
        				//==============
        				// LOCK PICK
        				//==============
        				final int centerSlot = owner.bestCenterSlot(_index);
        				// Center slot 5 means no match. The card goes to fadePlayerCard, and the slot
        				// stays unlocked.
        				if (centerSlot != 5) {

        					// The glow sprite may be null, so it is passed to gameScene only when
        					// present.
        					if (owner.cardHighlights[_index] != null) {
        						// The highlight is detached before the move so it does not stay
        						// behind at the card's old position.
        						owner.gameScene.detachChild( owner.cardHighlights[_index] );
        					}

        					// Effects already running on the card sprite are stopped so they do
        					// not compete with the move toward the center slot.
        					owner.playerCardSprites[_index].clearEntityModifiers();
        					// The lock is set before movePlayerCardToCenter runs for this slot.
        					owner.playerCardMoving[_index] = true;
        					owner.movePlayerCardToCenter(_index, centerSlot);
        				}
        				else {
        					if (owner.soundVolume > 0) {owner.resources.soundWrongScore.play();}
        					// A card with no matching slot plays the wrong-score sound (only when
        					// soundVolume is above zero) and fades, and its lock stays false.
        					owner.fadePlayerCard(_index);
        				}
        			}
        			else
        			{
        				//==============
        				// CANCEL PICK
        				//==============
        				owner.playerCardMoving[_index] = false;
        			}
            	}
            }
            if (touchEvent.getAction() == TouchEvent.ACTION_UP) {
            	setScale(1f);
            }
            
        	if (owner.goalCheckEnabled == 1) {

            } 

            // Every touch is reported as consumed, whatever its type.
            return true;
    }
}
