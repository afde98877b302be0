package app.game;

import org.andengine.entity.sprite.Sprite;

/** Task that moves drawn cards into the top deck */
class MoveCardsTask implements Runnable {

	/** The owner. */
	final MoveCardsListener owner;

	/** The effect. */
	private final Sprite _effect;

	/** The count. */
	private final int _count;

	/** The cards. */
	private final int[] _cards;

	MoveCardsTask(MoveCardsListener moveCardsListener, Sprite effect, int count, int[] cards) {

		this.owner = moveCardsListener;
		this._effect = effect;
		this._count = count;
		this._cards = cards;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void run() {

		owner.owner.setIgnoreUpdate(true);

		_effect.detachSelf();

		for (int i=0; i<_count; i++) 
    	{
            // A zero playerDeckIndex ends the loop by adding 10 to i, so any remaining cards are
            // dropped.
            if (owner.owner.owner.playerDeckIndex == 0) {i += 10;
            }
            else {

            	// insert card at bottom of deck
            	if (owner.owner.owner.playerDeckIndex <= 51) {

            		// Entries 0 to 50 each take the next value up, then index 51 gets the drawn
            		// card.
            		for (int j=0; j<51; j++) {
            			owner.owner.owner.playerDeck[j] = owner.owner.owner.playerDeck[j+1];
            		}
            		owner.owner.owner.playerDeck[51] = _cards[i];

            		owner.owner.owner.playerDeckIndex -= 1;
            	}

            	// spill leftover cards on board
            	else {
            		// Value 65 marks an empty player slot. After a placement j jumps ahead, so
            		// usually one slot gets the card.
            		for (int j=0; j<owner.owner.owner.playerHandSize; j++) {

            			if (owner.owner.owner.playerCards[j] == 65) {
            				owner.owner.owner.replacePlayerCard(j, _cards[i]); 

            				j+=5;
            			}
            		}
            	}
        	}
       	} // for

		// The text shows 52 minus playerDeckIndex, for example 12 when the index is 40.
		owner.owner.owner.playerDeckCountText.setText(Integer.toString(52 - owner.owner.owner.playerDeckIndex));	

		owner.owner.setIgnoreUpdate(false);
	}
}
