package app.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;

import nortevio.resources.ResourceManager;
import org.andengine.util.modifier.IModifier;

class DetachSpriteListener implements IModifier.IModifierListener {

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
public void onModifierFinished(final IModifier handler, final Object item) {
	b(handler, (IEntity) item);
}

public void a(final IModifier handler, final IEntity token) {
}

/**
 * Resolves to the empty IEntity form of a, so it has no effect.
 */
@Override
public void onModifierStarted(final IModifier handler, final Object item) {
	a(handler, (IEntity) item);
}

public void b(final IModifier handler, final IEntity token) {
	ResourceManager.getInstance().engine.runOnUpdateThread(new DetachSpriteTask(this, removalSprite));
}
}
