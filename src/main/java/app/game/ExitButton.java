/*
 * A sprite button that takes the player from the game scene back to the menu, handing the owning
 * GameScene's engine to SceneManager.gameToMenu.
 */
package app.game;

import com.velsatra.SceneManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class ExitButton
  extends Sprite
{
  /**
   * Held only so its engine can be passed along when leaving the game.
   */
  final GameScene screen;
  
  ExitButton(GameScene screen, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager)
  {
    super(x, y, textureRegion, vertexBufferObjectManager);
    this.screen = screen;
  }
  
  @Override
  public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY)
  {
    // Exits on ACTION_DOWN with no ACTION_UP step. Every other action is consumed without effect.
    if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
      SceneManager.getInstance().gameToMenu(screen.engine);
    }
    // Returning true marks every touch on this sprite as handled.
    return true;
  }
}
