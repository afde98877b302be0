/*
 * Sprite for a PromotionScene that is drawn with OpenGL dithering enabled.
 */
package app.game;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class PromotionBackground extends Sprite {
	final PromotionScene scene;
	/**
	 * The scene is stored but not read in this class.
	 */
	PromotionBackground(PromotionScene scene, final float x,
			final float y, final ITextureRegion pTextureRegion, final VertexBufferObjectManager vboManager) {
		super(x, y, pTextureRegion, vboManager);
		this.scene = scene;
	}
	
	@Override
    protected void preDraw(final GLState pGLState, final Camera pCamera) {
            // The base preDraw runs first, and dithering is enabled after it, before the sprite's
            // vertices are drawn.
            super.preDraw(pGLState, pCamera);
            pGLState.enableDither();           
    }

}
