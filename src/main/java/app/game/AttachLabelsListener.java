package app.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

import nortevio.resources.ResourceManager;

/**
 * Listener that hands an AttachLabelsTask for labelText and actionSprite to engine.a instead of
 * changing the overlay here.
 */
class AttachLabelsListener implements org.andengine.e.h.g {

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
public void a(final org.andengine.e.h.e handler, final Object item) {
	b(handler, (IEntity) item);
}

public void a(final org.andengine.e.h.e handler, final IEntity token) {
}

/**
 * This reaches the empty IEntity form of a, so it has no effect.
 */
@Override
public void b(final org.andengine.e.h.e handler, final Object item) {
	a(handler, (IEntity) item);
}

public void b(final org.andengine.e.h.e handler, final IEntity token) {
	ResourceManager.getInstance().engine.a(new AttachLabelsTask(this,this.labelText, 
			this.actionSprite));
}
}
