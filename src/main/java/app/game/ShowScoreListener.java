package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.c.c_2;
import org.andengine.e.h.e;
import org.andengine.e.h.g;

/**
 * Keeps title and subtitle for each ShowScoreTask; every event queues a new task, so duplicate
 * events add duplicate score images.
 */
class ShowScoreListener implements g {

	final GameScene owner;
	
	private final String title;
	private final String subtitle;

	ShowScoreListener(final GameScene parent, final String title, final String subtitle) {
		owner = parent;
		this.title = title;
		this.subtitle = subtitle;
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
		ResourceManager.getInstance().engine.a(new ShowScoreTask(this, title, subtitle));
	}
}
