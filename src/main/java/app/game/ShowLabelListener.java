package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.c.c_2;
import org.andengine.e.h.e;
import org.andengine.e.h.g;

/**
 * Keeps the label string for each ShowLabelTask; a new task is queued per event, so repeats set
 * the text again.
 */
class ShowLabelListener implements g {

	final GameScene owner;
	
	private final String label;

	ShowLabelListener(final GameScene parent, final String label) {
		owner = parent;
		this.label = label;
	}

	// The first listener callback runs the task, the second one is ignored.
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

	public void handleEvent(e d, c_2 event) {
		ResourceManager.getInstance().engine.a(new ShowLabelTask(this, label));
	}
}
