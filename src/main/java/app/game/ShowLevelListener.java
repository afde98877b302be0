package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.IModifier.IModifierListener;

/**
 * Keeps label and level for each ShowLevelTask; every event queues a new task, so duplicate events
 * draw the stars twice.
 */
class ShowLevelListener implements IModifier.IModifierListener {

	final GameScene owner;
	
	private final String label;
	
	private final int level;

	ShowLevelListener(final GameScene parent, final String label, final int level) {
		owner = parent;
		this.label = label;
		this.level = level;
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
		ResourceManager.getInstance().engine.runOnUpdateThread(new ShowLevelTask(this, label, level));
	}
}
