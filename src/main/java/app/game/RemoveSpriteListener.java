/*
 * Bridges an entity modifier to removing the Sprite given at construction. onModifierFinished
 * hands off to handleEvent, which queues a RemoveSpriteTask on the engine's update thread, while
 * onModifierStarted lands in the empty ignoreEvent.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.IModifier.IModifierListener;

class RemoveSpriteListener implements IModifier.IModifierListener {

	final GameScene owner;
	
	private final Sprite sprite;

	RemoveSpriteListener(final GameScene parent, final Sprite sprite) {
		owner = parent;
		this.sprite = sprite;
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
		// The task detaches the stored sprite field, not the item passed to the callback.
		ResourceManager.getInstance().engine.runOnUpdateThread(new RemoveSpriteTask(this, sprite));
	}
}
