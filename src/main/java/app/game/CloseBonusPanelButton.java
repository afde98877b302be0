/*
 * Close button for MainMenuScene's bonus panel. A press enlarges it slightly; a release shrinks it
 * back, detaches bonusPanel from menuScene and sets the owner's bonusState to 0. It answers true
 * to every action, so touches stop at this button.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class CloseBonusPanelButton extends Sprite {
	final MainMenuScene owner;

	CloseBonusPanelButton(MainMenuScene owner, final float pX, final float pY,
			final ITextureRegion pTextureRegion, final VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);

		this.owner = owner;

	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// 1.55f for the first value, back to 1.50f for the second.
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			this.setScale(1.55f);
		}

		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			this.setScale(1.50f);
			owner.menuScene.registerTouchArea(this);
			// Detaching does not dispose the panel, so the owner still holds it and can attach it
			// again.
			owner.menuScene.detachChild(owner.bonusPanel);
			// bonusState is cleared after menuScene has been given the bonus panel.
			owner.bonusState = 0;
		}
		return true;
	}
}
