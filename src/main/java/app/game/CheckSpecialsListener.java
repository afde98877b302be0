package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

class CheckSpecialsListener implements IModifier.IModifierListener {
	final CheckSpecialsButton button;

	CheckSpecialsListener(CheckSpecialsButton button) {
		this.button = button;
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
		ResourceManager.getInstance().engine.runOnUpdateThread(new CheckSpecialsRunnable(this));

	}


}
