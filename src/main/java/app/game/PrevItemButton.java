/*
 * Steps the promotion scene back one promotion and updates its labels. Releasing moves promoIndex
 * down, shows that promotion's name in levelLabel and shows its expiry in expireLabel.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class PrevItemButton extends Sprite
{
  final PromotionScene screen;
  
  PrevItemButton(PromotionScene promotionScene, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vboManager)
  {
    super(x, y, textureRegion, vboManager);
    screen = promotionScene;
  }

  @Override
  public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY)
  {
    if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
      setScale(1.1F);
    }
    if (touchEvent.getAction() == TouchEvent.ACTION_UP) {
      setScale(1.0F);
      // Wraps below zero to the last entry: with promoCount 5, index 0 becomes -1 and then 4.
      // promoIndex must stay below the lengths of promoNames and promoDurations.
      screen.promoIndex = (-1 + screen.promoIndex);
      if (screen.promoIndex < 0) {
        screen.promoIndex = (-1 + screen.promoCount);
      }
      screen.levelLabel.setText(screen.promoNames[screen.promoIndex]);
      // Names containing "Kash" get an empty expiry label; every other promotion shows its
      // duration string.
      if (screen.promoNames[screen.promoIndex].contains("Kash"))
      {
        screen.expireLabel.setText("");
      }
      else
      {
        screen.expireLabel.setText("Expires in " + screen.promoDurations[screen.promoIndex]);
      }
    }
    return true;
  }
}
