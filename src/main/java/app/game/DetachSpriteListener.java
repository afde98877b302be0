package app.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;

import nortevio.resources.ResourceManager;

class DetachSpriteListener implements org.andengine.e.h.g {

final GameScene scene;

private final Sprite removalSprite;

DetachSpriteListener(final GameScene parent, final Sprite sprite) {
	this.scene = parent;
	removalSprite = sprite;
}

/**
 * Resolves to the IEntity form of b, which queues a DetachSpriteTask for removalSprite via
 * engine.a.
 */
@Override
public void a(final org.andengine.e.h.e handler, final Object item) {
	b(handler, (IEntity) item);
}

public void a(final org.andengine.e.h.e handler, final IEntity token) {
}

/**
 * Resolves to the empty IEntity form of a, so it has no effect.
 */
@Override
public void b(final org.andengine.e.h.e handler, final Object item) {
	a(handler, (IEntity) item);
}

public void b(final org.andengine.e.h.e handler, final IEntity token) {
	ResourceManager.getInstance().engine.a(new DetachSpriteTask(this, removalSprite));
}
}
