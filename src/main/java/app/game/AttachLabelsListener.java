package app.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

import nortevio.resources.ResourceManager;
import org.andengine.util.modifier.IModifier;

/**
 * Listener that hands an AttachLabelsTask for labelText and actionSprite to engine.runOnUpdateThread instead of
 * changing the overlay here.
 */
class AttachLabelsListener implements IModifier.IModifierListener {

final GameScene scene;

private final Text labelText;
private final Sprite actionSprite;

AttachLabelsListener(final GameScene parent, final Text text,
		final Sprite sprite) {
	this.scene = parent;
	this.labelText = text;
	this.actionSprite = sprite;
}

/**
 * Overload resolution sends this to the IEntity form of b, so this callback is the one that queues
 * the task.
 */
@Override
public void onModifierFinished(final IModifier handler, final Object item) {
	b(handler, (IEntity) item);
}

public void a(final IModifier handler, final IEntity token) {
}

/**
 * This reaches the empty IEntity form of a, so it has no effect.
 */
@Override
public void onModifierStarted(final IModifier handler, final Object item) {
	a(handler, (IEntity) item);
}

public void b(final IModifier handler, final IEntity token) {
	ResourceManager.getInstance().engine.runOnUpdateThread(new AttachLabelsTask(this,this.labelText, 
			this.actionSprite));
}
}
