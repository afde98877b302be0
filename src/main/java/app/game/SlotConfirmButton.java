package app.game;

/**
 * Two-step buy button for one slot. slotIndex selects both the label and the item key.
 */
class SlotConfirmButton extends org.andengine.c.f.a_2
{
  final ShopScene owner;
  private final int slotIndex;

  SlotConfirmButton(ShopScene shopScene, float x, float y, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vboManager, int index)
  {
    super(x, y, textureRegion, vboManager);
    owner = shopScene;
    slotIndex = index;
  }

  @Override
  public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY)
  {
    if (touchEvent.e() == 0) {
      e(0.84F);
    }
    if (touchEvent.e() == 1) {
      // Any label text containing "Confirm" counts as armed, so other slot text must not contain
      // that word.
      e(0.8F);
      // first tap asks for confirmation, second tap buys
      if (((String)owner.costLabels[slotIndex].c()).contains("Confirm"))
        owner.handleItemPurchase(owner.itemSlotKeys[slotIndex]);
      else
        owner.costLabels[slotIndex].a("Confirm");
    }
    return true;
  }
}
