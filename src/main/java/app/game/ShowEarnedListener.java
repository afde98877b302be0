package app.game;

import org.andengine.c.c_2;
import org.andengine.e.h.e;
import org.andengine.e.h.g;

class ShowEarnedListener implements g {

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
	public void a(e d, Object event) {
		handleEvent(d, (c_2) event);
	}

	public void ignoreEvent(e d,c_2 event) {
	}

	@Override
	public void b(e d, Object event) {
		ignoreEvent(d, (c_2) event);
	}

	/**
	 * Runs inside the callback rather than queuing a task; the popup is shown before the label
	 * text changes.
	 */
	public void handleEvent(e d, c_2 event) {	
		owner.showScorePopup(amount, index);
		owner.awardedLabel.a("Kwik Kash Earned: " + amount);	
	}
}
