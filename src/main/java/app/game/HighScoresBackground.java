/*
 * Sprite for HighScoresScene whose only added behaviour is switching on GL dithering. AndEngine
 * calls preDraw before each draw of an entity, so dithering is enabled again on every frame the
 * sprite renders, after the base Sprite's own setup.
 */
package app.game;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class HighScoresBackground extends Sprite{
	final HighScoresScene owner;
	HighScoresBackground(HighScoresScene owner,float pX, final float pY,
			final ITextureRegion pTextureRegion, final VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.owner=owner;
	}
	/**Runs one extra GL state call after the parent's draw step.*/
	@Override
	protected void preDraw(final GLState pGLState, final Camera pCamera) {
		super.preDraw(pGLState,pCamera);
		// This must stay after super.preDraw, so it acts on the GL state the parent left behind.
		pGLState.enableDither();
	}	
}
