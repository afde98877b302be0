package app.game;

class BackgroundSprite3 extends org.andengine.c.f.a_2 {
	final PromotionScene scene;
	BackgroundSprite3(PromotionScene scene, final float x,
			final float y, final org.andengine.opengl.c.c.b_2 pTextureRegion, final org.andengine.opengl.d.e vboManager) {
		super(x, y, pTextureRegion, vboManager);
		this.scene = scene;
	}
	
	@Override
    protected void b(final org.andengine.opengl.util.f pGLState, final org.andengine.b.a.b_2 pCamera) {
            super.b(pGLState, pCamera);
            pGLState.d();           
    }

}
