/*
 * Full-screen background sprite that GameScene.createBoard attaches to the scene itself, below the
 * board's child scene. It turns on GL dithering for its own draw, which softens colour banding in
 * the background texture.
 */
package app.game;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Each call to preDraw() runs the superclass preDraw() first, and glState.enableDither() only after that has returned.
 */
class GameBackground extends Sprite {
    final GameScene owner;

    GameBackground(GameScene game, float positionX, float positionY, ITextureRegion textureRegion, VertexBufferObjectManager vbo) {
        super(positionX, positionY, textureRegion, vbo);
        this.owner = game;
    }

    @Override
    protected void preDraw(GLState glState, Camera camera) {
        super.preDraw(glState, camera);
        glState.enableDither();
    }
}
