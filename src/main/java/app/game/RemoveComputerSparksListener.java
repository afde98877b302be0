/*
 * Delays removal of one particle system until a modifier finishes. Because the class implements
 * the raw IModifierListener type, both callbacks receive Object and cast it to IEntity before
 * forwarding. Only the finish path does anything: it queues a RemoveComputerSparksTask on the
 * engine's update thread.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.IModifier.IModifierListener;

/**
 * Keeps the sparks for each RemoveComputerSparksTask; each event queues a new task, so repeated events
 * repeat the call.
 */
class RemoveComputerSparksListener implements IModifier.IModifierListener {

	/**
	 * Package-private, because RemoveComputerSparksTask reads it as owner.owner to call
	 * setIgnoreUpdate.
	 */
	final GameScene owner;
	
	private final SpriteParticleSystem sparks;

	RemoveComputerSparksListener(final GameScene parent, final SpriteParticleSystem sparks) {
		owner = parent;
		this.sparks = sparks;
	}

	// The first listener callback runs the task, the second one is ignored.
	@Override
	public void onModifierFinished(IModifier modifier, Object item) {
		// The item must be an IEntity; any other type throws ClassCastException before a task is
		// queued.
		handleEvent(modifier, (IEntity) item);
	}

	public void ignoreEvent(IModifier modifier,IEntity item) {
	}

	@Override
	public void onModifierStarted(IModifier modifier, Object item) {
		// The cast throws ClassCastException for a non-IEntity item here as well, even though
		// ignoreEvent is empty.
		ignoreEvent(modifier, (IEntity) item);
	}

	public void handleEvent(IModifier modifier, IEntity item) {
		// Neither argument is read, and the task always targets sparks. Two finish events would
		// queue two detach attempts on the same system.
		ResourceManager.getInstance().engine.runOnUpdateThread(new RemoveComputerSparksTask(this, sparks));
	}
}
