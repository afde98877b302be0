/*
 * Two-step buy button for one shop slot. The cost label's text serves as the state: nothing here
 * resets it, so it keeps reading Confirm until the owner changes it.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SlotConfirmButton extends Sprite
{
  final ShopScene owner;
  /**
   * Must be a valid index into both owner.costLabels and owner.itemSlotKeys.
   */
  private final int slotIndex;

  SlotConfirmButton(ShopScene shopScene, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vboManager, int index)
  {
    super(x, y, textureRegion, vboManager);
    owner = shopScene;
    slotIndex = index;
  }

  @Override
  public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY)
  {
    // Actions 0 and 1 are TouchEvent.ACTION_DOWN and ACTION_UP: pressing enlarges the button, and
    // releasing restores it and acts.
    if (touchEvent.getAction() == 0) {
      setScale(0.84F);
    }
    if (touchEvent.getAction() == 1) {
      setScale(0.8F);
      // first tap asks for confirmation, second tap buys
      if (((String)owner.costLabels[slotIndex].getText()).contains("Confirm"))
        owner.handleItemPurchase(owner.itemSlotKeys[slotIndex]);
      else
        owner.costLabels[slotIndex].setText("Confirm");
    }
    return true;
  }
}
