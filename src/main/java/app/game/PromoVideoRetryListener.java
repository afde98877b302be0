/*
 * Modifier listener for a PromotionScene that queues a RewardVideoRunnable on the engine's update
 * thread when its modifier finishes.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

class PromoVideoRetryListener implements IModifier.IModifierListener {
	final PromotionScene scene;

	PromoVideoRetryListener(PromotionScene scene) {
		this.scene = scene;
	}

	@Override
	public void onModifierFinished(IModifier modifier, Object item) {
		// The raw item is cast to IEntity first, so a non-IEntity item throws ClassCastException
		// even though queueVideoAttempt ignores it.
		this.queueVideoAttempt(modifier, (IEntity) item);
	}

	public void ignoreEvent(IModifier modifier, IEntity item) {

	}

	/**
	 * Start events go to the empty ignoreEvent.
	 */
	@Override
	public void onModifierStarted(IModifier modifier, Object item) {
		this.ignoreEvent(modifier, (IEntity) item);
	}

	public void queueVideoAttempt(IModifier modifier, IEntity item) {
		ResourceManager.getInstance().engine.runOnUpdateThread(new RewardVideoRunnable(this));

	}


}
