package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.IModifier.IModifierListener;

/**
 * Keeps the label string for each ShowLabelTask; a new task is queued per event, so repeats set
 * the text again.
 */
class ShowLabelListener implements IModifier.IModifierListener {

	final GameScene owner;
	
	private final String label;

	ShowLabelListener(final GameScene parent, final String label) {
		owner = parent;
		this.label = label;
	}

	// The first listener callback runs the task, the second one is ignored.
	@Override
	public void onModifierFinished(IModifier d, Object event) {
		handleEvent(d, (IEntity) event);
	}

	public void ignoreEvent(IModifier d,IEntity event) {
	}

	@Override
	public void onModifierStarted(IModifier d, Object event) {
		ignoreEvent(d, (IEntity) event);
	}

	public void handleEvent(IModifier d, IEntity event) {
		ResourceManager.getInstance().engine.runOnUpdateThread(new ShowLabelTask(this, label));
	}
}
