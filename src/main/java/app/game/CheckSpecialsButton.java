package app.game;

class CheckSpecialsButton extends org.andengine.c.f.a_2 {
	final PromotionScene scene;
	CheckSpecialsButton(PromotionScene scene, final float pX,
			final float pY, final org.andengine.opengl.c.c.b_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean a( final org.andengine.input.a.a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		
		if(pSceneTouchEvent.e() == 0) {
			
			this.e(0.37f);
		}
		if(pSceneTouchEvent.e() == 1) {
			this.e(0.35f);
			
			scene.earlyBirdLabel.b(100, 85);
			scene.earlyBirdLabel.e(0.8f);
			scene.earlyBirdLabel.a("Checking Specials");
	        org.andengine.c.a.b_2 timer = new org.andengine.c.a.b_2(1f);
	        timer.a(new CheckSpecialsListener(this));
	        scene.scene.a(timer);
		}
		return true;
	}
}
