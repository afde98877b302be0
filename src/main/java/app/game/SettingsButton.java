package app.game;

import com.velsatra.SceneManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SettingsButton
  extends Sprite
{
  final GameScene screen;
  
  SettingsButton(GameScene screen, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager)
  {
    super(x, y, textureRegion, vertexBufferObjectManager);
    this.screen = screen;
  }
  
  @Override
  public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY)
  {
    // Code 0 calls setScale(0.8F). Code 1 calls setScale(0.75F) and then leaves for the main menu (SceneManager.gameToMenu), so it leaves only
    // on code 1.
    if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
      setScale(0.8F);
    }
    if (touchEvent.getAction() == TouchEvent.ACTION_UP)
    {
      setScale(0.75F);
      SceneManager.getInstance().gameToMenu(screen.engine);
    }
    return true;
  }
}
