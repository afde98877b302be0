package app.game;

/**
 * The base sprite with only an owner reference added, which nothing in this class reads.
 */
class LoadingSprite extends org.andengine.c.f.a_2 {
	final LoadingScene owner;

	LoadingSprite(LoadingScene owner, final float pX, final float pY,
			final org.andengine.opengl.c.c.b_2 pTextureRegion, final org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);

		this.owner = owner;
	}

}
