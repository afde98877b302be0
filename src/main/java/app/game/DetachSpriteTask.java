package app.game;

import org.andengine.entity.sprite.Sprite;

class DetachSpriteTask implements Runnable {

final DetachSpriteListener parent;

private final Sprite removalSprite;

DetachSpriteTask(final DetachSpriteListener parent, final Sprite sprite) {
	this.parent = parent;
	removalSprite = sprite;
}

@Override
public void run() {
	parent.scene.setIgnoreUpdate(true);
	// The sprite goes to unregisterTouchArea before detachChild receives it, all between setIgnoreUpdate(true) and setIgnoreUpdate(false).
	parent.scene.overlayScene.unregisterTouchArea(removalSprite);
	parent.scene.overlayScene.detachChild(removalSprite);
	parent.scene.setIgnoreUpdate(false);
}
}
