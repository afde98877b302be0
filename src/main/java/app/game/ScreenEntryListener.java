package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

class ScreenEntryListener implements IModifier.IModifierListener {
	final PromotionScene scene;

	ScreenEntryListener(PromotionScene scene) {
		this.scene = scene;
	}

	@Override
	public void onModifierFinished(IModifier timer, Object callable) {
		this.onFinish(timer, (IEntity) callable);
	}

	public void onTimePassed(IModifier timer, IEntity callable) {

	}

	@Override
	public void onModifierStarted(IModifier timer, Object callable) {
		this.onTimePassed(timer, (IEntity) callable);
	}

	public void onFinish(IModifier timer, IEntity callable) {
		ResourceManager.getInstance().engine.runOnUpdateThread(new RewardVideoRunnable(this));

	}


}
