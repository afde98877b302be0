package app.game;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.IModifier.IModifierListener;

class ShowEarnedListener implements IModifier.IModifierListener {

	final GameScene owner;
	
	private final int amount;
	private final int index;

	ShowEarnedListener(final GameScene parent, final int amount, final int index) {
		owner = parent;
		this.amount = amount;
		this.index = index;
	}

	// The first listener callback shows the earnings, the second one is ignored.
	@Override
	public void onModifierFinished(IModifier d, Object event) {
		handleEvent(d, (IEntity) event);
	}

	public void ignoreEvent(IModifier d,IEntity event) {
	}

	@Override
	public void onModifierStarted(IModifier d, Object event) {
		ignoreEvent(d, (IEntity) event);
	}

	/**
	 * Runs inside the callback rather than queuing a task; the popup is shown before the label
	 * text changes.
	 */
	public void handleEvent(IModifier d, IEntity event) {	
		owner.countEarnedCash(amount, index);
		owner.awardedLabel.setText("Kwik Kash Earned: " + amount);	
	}
}
