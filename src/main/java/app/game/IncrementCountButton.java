package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class IncrementCountButton extends Sprite {
	final GameScene owner;
	IncrementCountButton(GameScene owner,float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.owner=owner;
	}
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// A press passes progressB and a release passes cardScale, both read from the owner.
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			this.setScale(owner.progressB);
		}
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			this.setScale(owner.cardScale);
			// difficulty is capped at 3, so further releases keep it at 3 before the label
			// refresh.
			owner.difficulty++;
			if(owner.difficulty>3){
				owner.difficulty=3;
			}
			owner.applyDifficultyLabel();
		}
		return true;
	}

}
