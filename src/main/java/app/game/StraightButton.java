/*
 * Touch button on GameScene for playing a straight. A press enlarges it. A release asks the scorer
 * for a straight in cardValues up to cardCount; if one is found, it updates combo counters, tries
 * a player attack, plays a sound and scores the straight. The turn then advances in every case.
 */
package app.game;

import android.view.MotionEvent;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class StraightButton extends Sprite {

final GameScene scene;

StraightButton(final GameScene parent, 
		final float posX, final float posY,
		final ITextureRegion region, 
		final VertexBufferObjectManager manager) {
super(posX, posY, region, manager);
this.scene = parent;
}

@Override
public boolean onAreaTouched(final TouchEvent tEvent, final float tX, final float tY) {
	if (tEvent.getAction() == MotionEvent.ACTION_DOWN) {
		// Press sets scale 1.3 and release sets 1.2.
		setScale(1.3f);
	}
	// advanceTurn runs on every release, even when scoreStraight returns zero or less; the sound,
	// counters and playStraight need a positive result.
	if (tEvent.getAction() == MotionEvent.ACTION_UP) {
		setScale(1.2f);
		final int result = this.scene.scorer.scoreStraight(this.scene.cardValues, this.scene.cardCount);
		if (result > 0) {
			// straightFlashState is set to 7 before playStraight runs with the same result.
			this.scene.straightFlashState = 7;
			this.scene.combosPlayed++;
			// usedCombosPlayed grows only while straightUsed is set.
			if (this.scene.straightUsed) {
				this.scene.usedCombosPlayed++;
			}
			this.scene.tryPlayerAttack();
			if (this.scene.soundVolume > 0.0f) {
				this.scene.resources.soundScoring.play();
			}
			this.scene.playStraight(result);
		}
		this.scene.advanceTurn();
	}
	return true;
}
}
