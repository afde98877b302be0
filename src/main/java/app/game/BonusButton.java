package app.game;

import android.view.MotionEvent;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Only positive points score. They are added to accumulatedScore before the score text and win
 * check update, e.g. points 3 adds 3.
 */
class BonusButton extends Sprite {

final GameScene scene;

private final int points;

BonusButton(final GameScene parent, final float posX, final float posY,
		final ITextureRegion region, final VertexBufferObjectManager manager,
		final int points) {
super(posX, posY, region, manager);
this.scene = parent;
this.points = points;
}

@Override
public boolean onAreaTouched(final TouchEvent tEvent, final float tX, final float tY) {
	// Touch handling for the bonus buttons
	tEvent.getAction();
	// Every release, scoring or not, ends with the button given to overlayScene.unregisterTouchArea, then clearEntityModifiers() and
	// detachSelf().
	if (tEvent.getAction() == MotionEvent.ACTION_UP) {
		if (this.points > 0) {
			if (this.scene.soundVolume > 0.0f) {
				this.scene.resources.soundBonus.play();
			}
			this.scene.showChipPopup(this.points, this, "+");
			this.scene.accumulatedScore += this.points;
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
