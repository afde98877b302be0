/*
 * Background sprite for a CardGameScene that turns on dithering in the GL state every time it is
 * drawn.
 */
package app.game;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class TutorialBackground extends Sprite {

	/** The owner. */
	final  CardGameScene owner;


	/**
	 * Position, region and buffer manager pass unchanged to Sprite. Only the scene is kept.
	 */
	TutorialBackground(CardGameScene cardGameScene, float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {

		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		this.owner = cardGameScene;
	}

	/**
	 * The parent's drawing work runs first, then pGL.enableDither(); keep that order.
	 */
	@Override
	 protected void preDraw(final GLState pGL, final Camera pCamera)
	 {
	  super.preDraw(pGL, pCamera);
	  pGL.enableDither();
	 }
}
