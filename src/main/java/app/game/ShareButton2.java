package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Passes ShopScene's engine to SceneManager.toCards when the touch event code is 1.
 */
class ShareButton2 extends Sprite
{
  final ShopScene owner;

  ShareButton2(ShopScene shopScene, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vboManager)
  {
    super(x, y, textureRegion, vboManager);
    owner = shopScene;
  }

  @Override
  public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY)
  {
    if (touchEvent.getAction() == 0) {
      setScale(1.1F);
    }
    if (touchEvent.getAction() == 1) {
      setScale(1.0F);
      com.velsatra.SceneManager.getInstance().toCards(owner.engine);
    }
    return true;
  }
}
