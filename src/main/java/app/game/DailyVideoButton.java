package app.game;

class DailyVideoButton extends org.andengine.c.f.a_2 {
  final PromotionScene scene;
	DailyVideoButton(PromotionScene scene, final float pX,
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
			if(scene.resources.soundNorteVioMusic.i()){
				scene.resources.soundNorteVioMusic.e();
			}
			this.e(0.35f);
			if(scene.videoAttempts > 5 || scene.videoAttempts == 0){
				scene.videoAttempts = 0;
				if(scene.adColonyVideo.a()){
					scene.adColonyVideo.i();
				}else{
					scene.retryVideoLoad();
				}
			}else{
				scene.resources.showMessage("Video Is Still Loading");
			}

		}
		return true;
	}
}
