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
 * Resolves to the IEntity method postRemoval, which queues a DetachSpriteTask for removalSprite via
 * engine.runOnUpdateThread.
 */
@Override
public void onModifierFinished(final IModifier modifier, final Object item) {
	postRemoval(modifier, (IEntity) item);
}

public void ignoreEvent(final IModifier modifier, final IEntity item) {
}

/**
 * Resolves to the empty IEntity method ignoreEvent, so it has no effect.
 */
@Override
public void onModifierStarted(final IModifier modifier, final Object item) {
	ignoreEvent(modifier, (IEntity) item);
}

public void postRemoval(final IModifier modifier, final IEntity item) {
	ResourceManager.getInstance().engine.runOnUpdateThread(new DetachSpriteTask(this, removalSprite));
}
}
