package app.game;

class PromoCycleButton extends org.andengine.c.f.a_2 {
	final PromotionScene scene;
	PromoCycleButton(PromotionScene scene, final float pX, final float pY, final org.andengine.opengl.c.c.b_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}
	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if(pSceneTouchEvent.e() == 0) {
			this.e(1.1f);
		}
		if(pSceneTouchEvent.e() == 1) {
			this.e(1f);
			scene.promoIndex = scene.promoIndex+1;
			
			if(scene.promoIndex > (scene.promoCount - 1)){
				scene.promoIndex = 0;
			}
			
        	scene.levelLabel.a(scene.promoNames[scene.promoIndex]);
        	if(scene.promoNames[scene.promoIndex].contains("Kash")){
        		scene.expireLabel.a("");
        	}else{
        	scene.expireLabel.a("Expires in " + scene.promoDurations[scene.promoIndex]);	
        	}
		}
		return true;
	}
}
