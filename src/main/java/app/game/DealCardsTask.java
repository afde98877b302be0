/*
 * Runs on the update thread to hand an array of card values to the scene reached through
 * owner.owner.owner, after detaching the sprite that carried them. While playerDeckIndex lies
 * between 1 and playerDeckLastIndex, each value is written into playerDeck. Once the deck is past
 * its last index, each value fills the first empty hand slot instead. owner.owner's updates stay
 * paused for the whole run.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;


/**
 * Feeds up to count entries of values into the owner's gameScene, then refreshes the hand and
 * remaining count once, after the loop.
 */
class DealCardsTask implements Runnable   {
	
final DealCardsListener owner;

private final Sprite sourceSprite;

private final int count;

private final int[] values;

DealCardsTask(final DealCardsListener parent, final Sprite sprite,
		final int count, final int[] values) {
	this.owner = parent;
	this.sourceSprite = sprite;
	this.count = count;
	this.values = values;
}

@Override
public void run() {
	this.owner.owner.setIgnoreUpdate(true);
	this.sourceSprite.detachSelf();
	
	for (int index = 0; index < count; index++) {
		if (owner.owner.owner.playerDeckIndex == 0) {
			// With playerDeckIndex at 0 no value is placed, and the jump of 10 ends the loop after
			// this pass whenever count is 11 or less.
			index += 10;
		} else if (owner.owner.owner.playerDeckIndex <= owner.owner.owner.playerDeckLastIndex) {
			// Shifts playerDeck left by one so values[index] can go into slot 51; each such step
			// lowers playerDeckIndex by one.
			for (int slot = 0; slot < owner.owner.owner.playerDeckLastIndex - 1; slot++) {
				owner.owner.owner.playerDeck[slot] = owner.owner.owner.playerDeck[slot + 1];
			}
			owner.owner.owner.playerDeck[51] = values[index];
			// updatePlayerDeckText shows 52 minus playerDeckIndex, so each value added here raises
			// the shown count by one.
			owner.owner.owner.playerDeckIndex--;
		} else {
			for (int cardSlot = 0; cardSlot < owner.owner.owner.cardCount; cardSlot++) {
				if (owner.owner.owner.cardValues[cardSlot] == 65) {
					owner.owner.owner.placeCard(cardSlot, values[index]);
					// Adding 5 ends the scan for any cardCount up to 5, so each value fills only
					// the first empty slot. With no empty slot the value is dropped.
					cardSlot += 5;
				}
			}
		}
	}
	
	owner.owner.owner.showComboButtons();
	owner.owner.owner.updatePlayerDeckText();
	owner.owner.setIgnoreUpdate(false);
}
}
