package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.c.c_2;
import org.andengine.c.g.b_2;
import org.andengine.e.h.e;
import org.andengine.e.h.g;

/**
 * Keeps the entity for every MoveYTask it creates; each event builds a new task, so repeated
 * events move it again.
 */
class MoveYListener implements g {

	final GameScene owner;
	
	private final b_2 entity;

	MoveYListener(final GameScene parent, final b_2 entity) {
		owner = parent;
		this.entity = entity;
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
		ResourceManager.getInstance().engine.a(new MoveYTask(this, entity));
	}
}
