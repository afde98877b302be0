/*
 * Listener that initScene hangs on a 3-second delay. When the delay finishes, it queues
 * FadeObjectiveTask on the update thread to fade the level objective.
 */
package app.game;

import org.andengine.entity.IEntity;

import nortevio.resources.ResourceManager;
import org.andengine.util.modifier.IModifier;

/**
 * onModifierFinished queues a FadeObjectiveTask through engine.runOnUpdateThread (via postFade); onModifierStarted ends in the empty
 * method.
 */
class FadeObjectiveListener implements IModifier.IModifierListener {
	final GameScene scene;

	FadeObjectiveListener(final GameScene parent) {
		this.scene = parent;
	}
	
	@Override
	public void onModifierFinished(final IModifier modifier, final Object item) {
		postFade(modifier, (IEntity) item);
	}

	public void ignoreEvent(final IModifier modifier, final IEntity item) {
	}

	@Override
	public void onModifierStarted(final IModifier modifier, final Object item) {
		ignoreEvent(modifier, (IEntity) item);
	}

	/**
	 * Both arguments are ignored; the task reaches GameScene through this listener's scene field.
	 */
	public void postFade(final IModifier modifier, final IEntity item) {
		ResourceManager.getInstance().engine.runOnUpdateThread(new FadeObjectiveTask(this));
	}
}
