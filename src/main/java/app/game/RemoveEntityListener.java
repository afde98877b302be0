package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.IModifier.IModifierListener;

/**
 * Keeps the entity passed to each RemoveEntityTask; every event queues its own task, so duplicate
 * events queue duplicate removals.
 */
class RemoveEntityListener implements IModifier.IModifierListener {

	final GameScene owner;
	
	private final Text entity;

	RemoveEntityListener(final GameScene parent, final Text entity) {
		owner = parent;
		this.entity = entity;
	}

	// The first listener callback runs the task, the second one is ignored.
	@Override
	public void onModifierFinished(IModifier modifier, Object item) {
		// The item must be an IEntity; any other type throws ClassCastException here.
		handleEvent(modifier, (IEntity) item);
	}

	public void ignoreEvent(IModifier modifier,IEntity item) {
	}

	@Override
	public void onModifierStarted(IModifier modifier, Object item) {
		ignoreEvent(modifier, (IEntity) item);
	}

	public void handleEvent(IModifier modifier, IEntity item) {
		ResourceManager.getInstance().engine.runOnUpdateThread(new RemoveEntityTask(this, entity));
	}
}
