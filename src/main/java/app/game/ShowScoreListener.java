/*
 * Carries a title and subtitle into a ShowScoreTask and queues it on the engine's update thread
 * each time the watched modifier finishes; the started callback is routed to the empty
 * ignoreEvent.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.IModifier.IModifierListener;

class ShowScoreListener implements IModifier.IModifierListener {

	final GameScene owner;
	
	private final String title;
	private final String subtitle;

	ShowScoreListener(final GameScene parent, final String title, final String subtitle) {
		owner = parent;
		this.title = title;
		this.subtitle = subtitle;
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
		// Each finish builds a fresh task, so repeated finishes queue the score display again.
		ResourceManager.getInstance().engine.runOnUpdateThread(new ShowScoreTask(this, title, subtitle));
	}
}
