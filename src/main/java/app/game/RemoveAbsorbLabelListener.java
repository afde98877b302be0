/*
 * Modifier listener that removes a label Text and an icon Sprite from the GameScene's
 * overlayScene. When its modifier finishes, it queues a RemoveAbsorbLabelTask on the engine's
 * update thread to do so. The start callback leads to an empty method.
 */
package app.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

import nortevio.resources.ResourceManager;
import org.andengine.util.modifier.IModifier;

/**
 * Listener that hands a RemoveAbsorbLabelTask for labelText and iconSprite to engine.runOnUpdateThread instead of
 * changing the overlay here.
 */
class RemoveAbsorbLabelListener implements IModifier.IModifierListener {

final GameScene scene;

/**
 * labelText and iconSprite are fixed at construction, so one listener always removes the same
 * pair.
 */
private final Text labelText;
private final Sprite iconSprite;

RemoveAbsorbLabelListener(final GameScene parent, final Text text,
		final Sprite sprite) {
	this.scene = parent;
	this.labelText = text;
	this.iconSprite = sprite;
}

/**
 * Overload resolution sends this to the IEntity method postRemoval, so this callback is the one that queues
 * the task.
 */
@Override
public void onModifierFinished(final IModifier modifier, final Object item) {
	// The cast throws ClassCastException for any item that is not an IEntity, even though
	// postRemoval never reads the item.
	postRemoval(modifier, (IEntity) item);
}

public void ignoreEvent(final IModifier modifier, final IEntity item) {
}

/**
 * This reaches the empty IEntity method ignoreEvent, so it has no effect.
 */
@Override
public void onModifierStarted(final IModifier modifier, final Object item) {
	ignoreEvent(modifier, (IEntity) item);
}

public void postRemoval(final IModifier modifier, final IEntity item) {
	ResourceManager.getInstance().engine.runOnUpdateThread(new RemoveAbsorbLabelTask(this, this.labelText, 
			this.iconSprite));
}
}
