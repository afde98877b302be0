/*
 * Touch handler that moves the shop to the next item tier. Pressing enlarges it to 0.9. Releasing
 * sets 0.8, bumps owner.tier and asks the owner to refresh its items.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class NextPageButton extends Sprite
{
  final ShopScene owner;
  
  NextPageButton(ShopScene shopScene, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vboManager)
  {
    super(x, y, textureRegion, vboManager);
    owner = shopScene;
  }

  @Override
  public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY)
  {
    if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
      setScale(0.9F);
    }
    if (touchEvent.getAction() == TouchEvent.ACTION_UP) {
      setScale(0.8F);
      // tier cycles through 1 to 6. From 6 it becomes 7 and wraps to 1, so tapping on the last
      // page returns to the first.
      owner.tier = (1 + owner.tier);
      if (owner.tier > 6)
        owner.tier = 1;
      owner.refreshItems();
    }
    return true;
  }
}
