package app.game;

import org.andengine.entity.IEntity;

import nortevio.resources.ResourceManager;
import org.andengine.util.modifier.IModifier;

/**
 * The Object form of a queues a FlashTask through engine.runOnUpdateThread; the Object form of b ends in an empty
 * method.
 */
class FlashListener implements IModifier.IModifierListener {
	final GameScene scene;

	FlashListener(final GameScene parent) {
		this.scene = parent;
	}
	
	@Override
	public void onModifierFinished(final IModifier handler, final Object item) {
		b(handler, (IEntity) item);
	}

	public void a(final IModifier handler, final IEntity token) {
	}

	@Override
	public void onModifierStarted(final IModifier handler, final Object item) {
		a(handler, (IEntity) item);
	}

	public void b(final IModifier handler, final IEntity token) {
		ResourceManager.getInstance().engine.runOnUpdateThread(new FlashTask(this));
	}
}
