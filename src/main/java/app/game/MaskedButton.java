package app.game;

class MaskedButton extends org.andengine.c.f.a_2 {

	/** The owner. */
	final  CardGameScene owner;


	MaskedButton(CardGameScene cardGameScene, float pX, float pY,
			org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {

		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		this.owner = cardGameScene;
	}

	/**
	 * The parent's drawing work runs first, then pGL.d(); keep that order.
	 */
	@Override
	 protected void b(final org.andengine.opengl.util.f pGL, final org.andengine.b.a.b_2 pShaderProgram)
	 {
	  super.b(pGL, pShaderProgram);
	  pGL.d();
	 }
}
