package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.c.c_2;
import org.andengine.c.g.b_2;
import org.andengine.e.h.e;
import org.andengine.e.h.g;

/**
 * Keeps the entity passed to each RemoveEntityTask; every event queues its own task, so duplicate
 * events queue duplicate removals.
 */
class RemoveEntityListener implements g {

	final GameScene owner;
	
	private final b_2 entity;

	RemoveEntityListener(final GameScene parent, final b_2 entity) {
		owner = parent;
		this.entity = entity;
	}

	// The first listener callback runs the task, the second one is ignored.
	@Override
	public void a(e d, Object event) {
		// The event must be a c_2; any other type throws ClassCastException here.
		handleEvent(d, (c_2) event);
	}

	public void ignoreEvent(e d,c_2 event) {
	}

	@Override
	public void b(e d, Object event) {
		ignoreEvent(d, (c_2) event);
	}

	public void handleEvent(e d, c_2 event) {
		ResourceManager.getInstance().engine.a(new RemoveEntityTask(this, entity));
	}
}
