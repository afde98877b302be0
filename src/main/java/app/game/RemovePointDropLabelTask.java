/*
 * Detaches a label and then its icon from the GameScene's overlayScene on the update thread,
 * reaching the scene through the listener that built it.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

class RemovePointDropLabelTask implements Runnable {

final RemovePointDropLabelListener parent;

private final Text labelText;
private final Sprite iconSprite;

RemovePointDropLabelTask(final RemovePointDropLabelListener parent, final Text text,
		final Sprite sprite) {
	this.parent = parent;
	this.labelText = text;
	this.iconSprite = sprite;
}

@Override
public void run() {
	// All overlay changes sit between setIgnoreUpdate(true) and setIgnoreUpdate(false) on the scene; keep new work inside that
	// pair.
	this.parent.scene.setIgnoreUpdate(true);
	this.parent.scene.overlayScene.detachChild(this.labelText);
	// This runs even if the label was not a child; detachChild then only returned false for the
	// label.
	this.parent.scene.overlayScene.detachChild(this.iconSprite);
	this.parent.scene.setIgnoreUpdate(false);
}
}
