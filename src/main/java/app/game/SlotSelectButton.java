/*
 * Touch handler that opens the detail view for one shop slot. Pressing scales it to 0.8, and
 * releasing sets 0.7 and calls owner.showItemDetails.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Button for one shop slot. slotIndex is fixed at construction and passed to showItemDetails.
 */
class SlotSelectButton extends Sprite
{
  final ShopScene owner;
  private final int slotIndex;

  SlotSelectButton(ShopScene shopScene, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vboManager, int index)
  {
    super(x, y, textureRegion, vboManager);
    owner = shopScene;
    slotIndex = index;
  }

  @Override
  public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY)
  {
    // Other actions, such as moves, change nothing but still return true, so the touch counts as
    // handled.
    if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
      setScale(0.8F);
    }
    if (touchEvent.getAction() == TouchEvent.ACTION_UP) {
      setScale(0.7F);
      owner.showItemDetails(slotIndex);
    }
    return true;
  }
}
