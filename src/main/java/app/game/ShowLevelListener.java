package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.IModifier.IModifierListener;

/**
 * Keeps stars and level for each ShowLevelTask; every event queues a new task, so duplicate events
 * draw the stars twice.
 */
class ShowLevelListener implements IModifier.IModifierListener {

	final GameScene owner;
	
	private final String stars;
	
	private final int level;

	ShowLevelListener(final GameScene parent, final String stars, final int level) {
		owner = parent;
		this.stars = stars;
		this.level = level;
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
		ResourceManager.getInstance().engine.runOnUpdateThread(new ShowLevelTask(this, stars, level));
	}
}
