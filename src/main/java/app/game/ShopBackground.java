/*
 * Background sprite for ShopScene that turns on dithering in the GL state every time it is drawn,
 * after the base class's own pre-draw step.
 */
package app.game;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class ShopBackground extends Sprite
{
  final ShopScene owner;

  /**
   * Position, texture region and buffer manager go straight to Sprite. Only shopScene is kept.
   */
  ShopBackground(ShopScene shopScene, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vboManager)
  {
    super(x, y, textureRegion, vboManager);
    owner = shopScene;
  }

  @Override
  protected void preDraw(GLState glState, Camera camera)
  {
    // glState.enableDither runs after the superclass draw, so it always follows this sprite's own drawing.
    super.preDraw(glState, camera);
    glState.enableDither();
  }
}
