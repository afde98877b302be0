/*
 * Links the delay started by CheckSpecialsButton to the engine's update thread. The modifier's
 * start is ignored, and its finish posts a CheckSpecialsRunnable built from this listener, which
 * reaches the scene through the stored button.
 */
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
	public void onModifierFinished(IModifier modifier, Object item) {
		this.postCheck(modifier, (IEntity) item);

	}

	public void ignoreEvent(IModifier modifier, IEntity item) {

	}

	@Override
	public void onModifierStarted(IModifier modifier, Object item) {
		this.ignoreEvent(modifier, (IEntity) item);

	}

	public void postCheck(IModifier modifier, IEntity item) {
		ResourceManager.getInstance().engine.runOnUpdateThread(new CheckSpecialsRunnable(this));

	}


}
