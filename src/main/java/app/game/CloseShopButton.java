/*
 * Close button of ShopScene. A press scales it to 1.1, and a release restores scale 1 and has
 * SceneManager switch from the store back to the menu. Every touch action returns true, so nothing
 * under the button receives it.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Passes ShopScene's engine to SceneManager.storeToMenu when the touch event code is 1.
 */
class CloseShopButton extends Sprite
{
  final ShopScene owner;

  CloseShopButton(ShopScene shopScene, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vboManager)
  {
    super(x, y, textureRegion, vboManager);
    // The owner supplies the engine when the button is released, not when it is built.
    owner = shopScene;
  }

  @Override
  public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY)
  {
    if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
      setScale(1.1F);
    }
    if (touchEvent.getAction() == TouchEvent.ACTION_UP) {
      setScale(1.0F);
      com.velsatra.SceneManager.getInstance().storeToMenu(owner.engine);
    }
    return true;
  }
}
