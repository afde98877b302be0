package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.IModifier.IModifierListener;

/**
 * Keeps the button for each ShowButtonTask; each event queues a new task, so repeated events
 * repeat the call.
 */
class ShowButtonListener implements IModifier.IModifierListener {

	final GameScene owner;
	
	private final SpriteParticleSystem button;

	ShowButtonListener(final GameScene parent, final SpriteParticleSystem button) {
		owner = parent;
		this.button = button;
	}

	// The first listener callback runs the task, the second one is ignored.
	@Override
	public void onModifierFinished(IModifier d, Object event) {
		// The event must be an IEntity; any other type throws ClassCastException before a task is
		// queued.
		handleEvent(d, (IEntity) event);
	}

	public void ignoreEvent(IModifier d,IEntity event) {
	}

	@Override
	public void onModifierStarted(IModifier d, Object event) {
		ignoreEvent(d, (IEntity) event);
	}

	public void handleEvent(IModifier d, IEntity event) {
		ResourceManager.getInstance().engine.runOnUpdateThread(new ShowButtonTask(this, button));
	}
}
