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
	public void onModifierFinished(IModifier d, Object event) {
		// The event must be an IEntity; any other type throws ClassCastException here.
		handleEvent(d, (IEntity) event);
	}

	public void ignoreEvent(IModifier d,IEntity event) {
	}

	@Override
	public void onModifierStarted(IModifier d, Object event) {
		ignoreEvent(d, (IEntity) event);
	}

	public void handleEvent(IModifier d, IEntity event) {
		ResourceManager.getInstance().engine.runOnUpdateThread(new RemoveEntityTask(this, entity));
	}
}
