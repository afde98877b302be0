/*
 * When the watched entity modifier finishes, calls countEarnedCash on the GameScene with the
 * stored amount and total, then sets awardedLabel to show the amount; the started callback does
 * nothing.
 */
package app.game;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.IModifier.IModifierListener;

class ShowEarnedListener implements IModifier.IModifierListener {

	final GameScene owner;
	
	private final int amount;
	private final int total;

	ShowEarnedListener(final GameScene parent, final int amount, final int total) {
		owner = parent;
		this.amount = amount;
		this.total = total;
	}

	// The first listener callback shows the earnings, the second one is ignored.
	@Override
	public void onModifierFinished(IModifier modifier, Object item) {
		handleEvent(modifier, (IEntity) item);
	}

	public void ignoreEvent(IModifier modifier,IEntity item) {
	}

	@Override
	public void onModifierStarted(IModifier modifier, Object item) {
		ignoreEvent(modifier, (IEntity) item);
	}

	/**
	 * This runs directly inside the callback and queues no task on the update thread.
	 */
	public void handleEvent(IModifier modifier, IEntity item) {	
		owner.countEarnedCash(amount, total);
		owner.awardedLabel.setText("Kwik Kash Earned: " + amount);	
	}
}
