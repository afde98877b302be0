package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.c.c_2;
import org.andengine.e.h.e;
import org.andengine.e.h.g;

/**
 * Keeps label and level for each ShowLevelTask; every event queues a new task, so duplicate events
 * draw the stars twice.
 */
class ShowLevelListener implements g {

	final GameScene owner;
	
	private final String label;
	
	private final int level;

	ShowLevelListener(final GameScene parent, final String label, final int level) {
		owner = parent;
		this.label = label;
		this.level = level;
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
		ResourceManager.getInstance().engine.a(new ShowLevelTask(this, label, level));
	}
}
