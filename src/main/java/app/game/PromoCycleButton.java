/*
 * Next button that moves the scene's promoIndex through the loaded promotions, wrapping back to
 * the start, and shows the chosen name and its expiry on the HUD labels.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class PromoCycleButton extends Sprite {
	final PromotionScene scene;
	PromoCycleButton(PromotionScene scene, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			// Grows to 1.1 while pressed and returns to 1 on release.
			this.setScale(1.1f);
		}
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			this.setScale(1f);
			scene.promoIndex = scene.promoIndex+1;
			
			// Wraps after the last entry: with promoCount 3 the index goes 0, 1, 2, 0.
			if(scene.promoIndex > (scene.promoCount - 1)){
				scene.promoIndex = 0;
			}
			
        	scene.levelLabel.setText(scene.promoNames[scene.promoIndex]);
        	// loadPromoData never fills a duration for Kwik Kash entries, whose descriptions
        	// contain "Kash", so their expiry label is left empty instead of printing an unset
        	// slot.
        	if(scene.promoNames[scene.promoIndex].contains("Kash")){
        		scene.expireLabel.setText("");
        	}else{
        	scene.expireLabel.setText("Expires in " + scene.promoDurations[scene.promoIndex]);	
        	}
		}
		return true;
	}
}
