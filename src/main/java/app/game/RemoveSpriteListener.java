package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.IModifier.IModifierListener;

/**
 * Keeps the sprite passed to each RemoveSpriteTask; every event queues a new task, so repeated
 * events repeat the call on it.
 */
class RemoveSpriteListener implements IModifier.IModifierListener {

	final GameScene owner;
	
	private final Sprite sprite;

	RemoveSpriteListener(final GameScene parent, final Sprite sprite) {
		owner = parent;
		this.sprite = sprite;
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
		ResourceManager.getInstance().engine.runOnUpdateThread(new RemoveSpriteTask(this, sprite));
	}
}
