/*
 * Sprite placed on a CardGameScene whose touch handler changes no game state; the scene passed in
 * is only stored.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Returns true for every action, so touches here never reach touch areas underneath.
 */
class PointDropPowerHint extends Sprite {
	final CardGameScene owner;
	/**
	 * Position, texture region and buffer manager go straight to Sprite; the owner is kept but not
	 * read in this class.
	 */
	PointDropPowerHint(CardGameScene owner,float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.owner=owner;
	}
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// the touch is consumed without any action
		pSceneTouchEvent.getAction();
		// Dropping this return would let touches pass through to other areas.
		return true;
	}

}
