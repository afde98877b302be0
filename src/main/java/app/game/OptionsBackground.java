/*
 * Sprite that draws with OpenGL dithering switched on, and holds a reference to the OptionsScene
 * that created it.
 */
package app.game;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class OptionsBackground extends Sprite {
	/**
	 * The owner is stored but not read in this class; position, texture region and buffer manager
	 * go straight to Sprite.
	 */
	final OptionsScene owner;OptionsBackground(final OptionsScene owner, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) { super(pX, pY, pTextureRegion, pVertexBufferObjectManager); this.owner = owner; }
	@Override
	protected void preDraw(final GLState pGLState, final Camera pCamera) {
		// The base draw runs first and the extra GL state call after it; keep that order.
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
	}

}
