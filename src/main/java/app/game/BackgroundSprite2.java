package app.game;

class BackgroundSprite2 extends org.andengine.c.f.a_2 {
	final OptionsScene owner;BackgroundSprite2(final OptionsScene owner, final float pX, final float pY, final org.andengine.opengl.c.c.b_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) { super(pX, pY, pTextureRegion, pVertexBufferObjectManager); this.owner = owner; }
	@Override
	protected void b(final org.andengine.opengl.util.f pGLState, final org.andengine.b.a.b_2 pCamera) {
		// The base draw runs first and the extra GL state call after it; keep that order.
		super.b(pGLState, pCamera);
		pGLState.d();
	}

}
