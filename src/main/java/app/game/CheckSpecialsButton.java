/*
 * Touch button that grows slightly while pressed. On release it shows "Checking Specials" on the
 * scene's earlyBirdLabel and registers a one-second DelayModifier on the scene's child scene. When
 * that delay finishes, CheckSpecialsListener posts CheckSpecialsRunnable to the update thread, and
 * that runnable calls PromotionScene.loadPromotions to fetch today's promotion.
 */
package app.game;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class CheckSpecialsButton extends Sprite {
	final PromotionScene scene;
	CheckSpecialsButton(PromotionScene scene, final float pX,
			final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean onAreaTouched( final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			
			this.setScale(0.37f);
		}
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			this.setScale(0.35f);
			
			// Puts the label back at the spot buildPromoButtons gave it, because a failed
			// loadPromotions moves it to 110,100 and shrinks it to 0.7.
			scene.earlyBirdLabel.setPosition(100, 85);
			scene.earlyBirdLabel.setScale(0.8f);
			scene.earlyBirdLabel.setText("Checking Specials");
	        DelayModifier delay = new DelayModifier(1f);
	        delay.addModifierListener(new CheckSpecialsListener(this));
	        scene.scene.registerEntityModifier(delay);
		}
		// Returning true consumes every touch on this area, including move events.
		return true;
	}
}
