/*
 * Button on a PromotionScene that grows to 1.1 while pressed. On release it returns to scale 1 and
 * asks the SceneManager singleton to switch from promotions to the menu, passing the scene's
 * engine.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Passes the PromotionScene's engine to SceneManager.promotionsToMenu when the touch event code
 * is 1.
 */
class PromoMenuButton extends Sprite
{
  final PromotionScene screen;

  PromoMenuButton(PromotionScene promotionScene, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vboManager)
  {
    super(x, y, textureRegion, vboManager);
    screen = promotionScene;
  }

  @Override
  public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY)
  {
    if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
      // A press that is never released over this sprite leaves it at scale 1.1, because only the
      // release handler restores scale 1.
      setScale(1.1F);
    }
    if (touchEvent.getAction() == TouchEvent.ACTION_UP) {
      setScale(1.0F);
      com.velsatra.SceneManager.getInstance().promotionsToMenu(screen.engine);
    }
    // Every touch is reported as handled.
    return true;
  }
}
