package app.game;

import org.andengine.entity.IEntity;

import nortevio.resources.ResourceManager;

/**
 * The Object form of a queues a FlashTask through engine.a; the Object form of b ends in an empty
 * method.
 */
class FlashListener implements org.andengine.e.h.g {
	final GameScene scene;

	FlashListener(final GameScene parent) {
		this.scene = parent;
	}
	
	@Override
	public void a(final org.andengine.e.h.e handler, final Object item) {
		b(handler, (IEntity) item);
	}

	public void a(final org.andengine.e.h.e handler, final IEntity token) {
	}

	@Override
	public void b(final org.andengine.e.h.e handler, final Object item) {
		a(handler, (IEntity) item);
	}

	public void b(final org.andengine.e.h.e handler, final IEntity token) {
		ResourceManager.getInstance().engine.a(new FlashTask(this));
	}
}
