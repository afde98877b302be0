/*
 * Sprite for LevelSelectScene that overrides preDraw only to enable GL dithering. AndEngine calls
 * preDraw before each draw, so the state is set again on every frame the sprite renders.
 */
package app.game;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Backdrop of the level select scene, placed at 400, 240.
 */
class LevelSelectBackground extends Sprite {

final LevelSelectScene scene;

LevelSelectBackground(final LevelSelectScene parent,
		final float posX, final float posY,
		final ITextureRegion region, 
		final VertexBufferObjectManager manager) {
// Position, region and manager pass unchanged to Sprite.
super(posX, posY, region, manager);	
this.scene = parent;
}

@Override
protected void preDraw(final GLState glState, 
		final Camera camera) {
	// The inherited preDraw runs first and glState.enableDither() after it; keep that order.
	super.preDraw(glState, camera);
	glState.enableDither();
}
}
