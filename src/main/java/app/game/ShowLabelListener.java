package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.IModifier.IModifierListener;

/**
 * Keeps the title string for each ShowLabelTask; a new task is queued per event, so repeats set
 * the text again.
 */
class ShowLabelListener implements IModifier.IModifierListener {

	final GameScene owner;
	
	private final String title;

	ShowLabelListener(final GameScene parent, final String title) {
		owner = parent;
		this.title = title;
	}

	// The first listener callback runs the task, the second one is ignored.
	@Override
	public void onModifierFinished(IModifier modifier, Object item) {
		handleEvent(modifier, (IEntity) item);
	}

	public void ignoreEvent(IModifier modifier,IEntity item) {
	}

	@Override
	public void onModifierStarted(IModifier modifier, Object item) {
		ignoreEvent(modifier, (IEntity) item);
	}

	public void handleEvent(IModifier modifier, IEntity item) {
		ResourceManager.getInstance().engine.runOnUpdateThread(new ShowLabelTask(this, title));
	}
}
