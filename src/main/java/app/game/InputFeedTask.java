package app.game;

import org.andengine.entity.sprite.Sprite;

/**
 * Feeds up to count entries of values into the owner's gameScene, then refreshes the hand and
 * remaining count once, after the loop.
 */
class InputFeedTask implements Runnable   {
	
final DealCardsListener owner;

private final Sprite sourceSprite;

private final int count;

private final int[] values;

InputFeedTask(final DealCardsListener parent, final Sprite sprite,
		final int count, final int[] values) {
	this.owner = parent;
	this.sourceSprite = sprite;
	this.count = count;
	this.values = values;
}

@Override
public void run() {
	this.owner.owner.b(true);
	this.sourceSprite.r();
	
	for (int index = 0; index < count; index++) {
		if (owner.owner.gameScene.countO == 0) {
			index += 10;
		} else if (owner.owner.gameScene.countO <= owner.owner.gameScene.countS) {
			// Shifts dealtValues left by one so values[index] can go into slot 51; each such step
			// lowers countO by one.
			for (int slot = 0; slot < owner.owner.gameScene.countS - 1; slot++) {
				owner.owner.gameScene.dealtValues[slot] = owner.owner.gameScene.dealtValues[slot + 1];
			}
			owner.owner.gameScene.dealtValues[51] = values[index];
			owner.owner.gameScene.countO--;
		} else {
			for (int cardSlot = 0; cardSlot < owner.owner.gameScene.cardCount; cardSlot++) {
				if (owner.owner.gameScene.cardValues[cardSlot] == 65) {
					owner.owner.gameScene.placeCard(cardSlot, values[index]);
					cardSlot += 5;
				}
			}
		}
	}
	
	owner.owner.gameScene.refreshHand();
	owner.owner.gameScene.updateRemainingCount();
	owner.owner.b(false);
}
}
