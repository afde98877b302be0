package app.game;

import android.view.MotionEvent;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Only a positive index scores. It is added to accumulatedScore before the score text and win
 * check update, e.g. index 3 adds 3.
 */
class BonusButton extends Sprite {

final GameScene scene;

private final int index;

BonusButton(final GameScene parent, final float posX, final float posY,
		final ITextureRegion region, final VertexBufferObjectManager manager,
		final int position) {
super(posX, posY, region, manager);
this.scene = parent;
this.index = position;
}

@Override
public boolean onAreaTouched(final TouchEvent tEvent, final float tX, final float tY) {
	// Touch handling for the bonus buttons
	tEvent.getAction();
	// Every release, scoring or not, ends with the button given to overlayScene.unregisterTouchArea, then clearEntityModifiers() and
	// detachSelf().
	if (tEvent.getAction() == MotionEvent.ACTION_UP) {
		if (this.index > 0) {
			if (this.scene.soundVolume > 0.0f) {
				this.scene.resources.soundBonus.play();
			}
			this.scene.showChipPopup(this.index, this, "+");
			this.scene.accumulatedScore += this.index;
			this.scene.updateScoreText();
			this.scene.checkWinCondition();
		}
		this.scene.overlayScene.unregisterTouchArea(this);
		clearEntityModifiers();
		detachSelf();
	}
	// Returning true marks every touch as handled.
	return true;
}
}
