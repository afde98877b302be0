/*
 * Sprite that acts as a touch button. A press scales the scene's replayButton up to 0.32. A
 * release sets it back to 0.3 and asks SceneManager to restart the game with the scene's engine.
 */
package app.game;

import com.velsatra.SceneManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class ReplayButton
  extends Sprite
{
  /**
   * Package-private scene reference that supplies both the sprite to rescale and the engine passed
   * to restartGame.
   */
  final GameScene screen;
  
  ReplayButton(GameScene screen, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager)
  {
    super(x, y, textureRegion, vertexBufferObjectManager);
    this.screen = screen;
  }
  
  @Override
  public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY)
  {
    // Press feedback goes to screen.replayButton rather than to this sprite; the scene change
    // waits for ACTION_UP.
    if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
      screen.replayButton.setScale(0.32F);
    }
    // This is checked on its own, so a release without a recorded press still restarts. For
    // example, a DOWN then an UP sets the scale to 0.32, then to 0.3, and then restarts.
    if (touchEvent.getAction() == TouchEvent.ACTION_UP)
    {
      screen.replayButton.setScale(0.3F);
      SceneManager.getInstance().restartGame(screen.engine);
    }
    // Every touch on this area is reported as handled, including moves, which change nothing here.
    return true;
  }
}
