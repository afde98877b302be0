package app.game;

import com.velsatra.SceneManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class ExitButton
  extends Sprite
{
  final GameScene screen;
  
  ExitButton(GameScene screen, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager)
  {
    super(x, y, textureRegion, vertexBufferObjectManager);
    this.screen = screen;
  }
  
  @Override
  public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY)
  {
    // Exits on event code 0 with no code 1 step. Every other code is consumed without any action.
    if (touchEvent.getAction() == 0) {
      SceneManager.getInstance().toPurchase(screen.engine);
    }
    return true;
  }
}
