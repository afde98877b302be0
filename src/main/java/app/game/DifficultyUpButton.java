/*
 * Right arrow of createHud's difficulty stepper. Each release raises GameScene.difficulty by one
 * and applies it at once, so cards the computer sends from then on use the new travel time.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class DifficultyUpButton extends Sprite {
	final GameScene owner;
	DifficultyUpButton(GameScene owner,float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.owner=owner;
	}
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// A press passes stepperPressedScale and a release passes stepperScale, both read from the owner.
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			this.setScale(owner.stepperPressedScale);
		}
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			this.setScale(owner.stepperScale);
			// difficulty is capped at 3, so further releases keep it at 3 before the label
			// refresh.
			owner.difficulty++;
			if(owner.difficulty>3){
				// 3 is the last index of DIFFICULTY_NAMES, which applyDifficulty reads with
				// difficulty. At Expert a base travel time of 3.0 becomes 1.0, and absorbChance is
				// three times its base.
				owner.difficulty=3;
			}
			owner.applyDifficulty();
		}
		return true;
	}

}
