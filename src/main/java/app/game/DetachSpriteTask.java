package app.game;

import org.andengine.entity.scene.ITouchArea;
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
	parent.scene.b(true);
	// The sprite goes to b as a touch area before e receives it, all between b(true) and b(false).
	parent.scene.overlayScene.b((ITouchArea) removalSprite);
	parent.scene.overlayScene.e(removalSprite);
	parent.scene.b(false);
}
}
