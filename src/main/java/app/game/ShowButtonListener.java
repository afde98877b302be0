package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.c.c_2;
import org.andengine.e.h.e;
import org.andengine.e.h.g;

/**
 * Keeps the button for each ShowButtonTask; each event queues a new task, so repeated events
 * repeat the call.
 */
class ShowButtonListener implements g {

	final GameScene owner;
	
	private final org.andengine.c.b.c_2 button;

	ShowButtonListener(final GameScene parent, final org.andengine.c.b.c_2 button) {
		owner = parent;
		this.button = button;
	}

	// The first listener callback runs the task, the second one is ignored.
	@Override
	public void a(e d, Object event) {
		// The event must be a c_2; any other type throws ClassCastException before a task is
		// queued.
		handleEvent(d, (c_2) event);
	}

	public void ignoreEvent(e d,c_2 event) {
	}

	@Override
	public void b(e d, Object event) {
		ignoreEvent(d, (c_2) event);
	}

	public void handleEvent(e d, c_2 event) {
		ResourceManager.getInstance().engine.a(new ShowButtonTask(this, button));
	}
}
