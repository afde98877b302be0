/*
 * Shop page button for ShopScene. A press enlarges it slightly, and a release restores its scale
 * and jumps the shop straight to tier 5 by setting owner.tier and then calling refreshItems.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class KwikKashPageButton extends Sprite
{
  final ShopScene owner;
  
  KwikKashPageButton(ShopScene shopScene, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vboManager)
  {
    super(x, y, textureRegion, vboManager);
    owner = shopScene;
  }

  @Override
  public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY)
  {
    if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
      // Scales are absolute (0.85 on press, 0.8 on release), so repeated presses do not compound.
      setScale(0.85F);
    }
    if (touchEvent.getAction() == TouchEvent.ACTION_UP) {
      setScale(0.8F);
      // Sets tier 5 directly. The next and previous page buttons range over 1 to 6.
      owner.tier = 5;
      owner.refreshItems();
    }
    return true;
  }
}
