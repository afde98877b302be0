package app.game;

/**
 * Button for one shop slot. slotIndex is fixed at construction and passed to showTierDetails.
 */
class SlotSelectButton extends org.andengine.c.f.a_2
{
  final ShopScene owner;
  private final int slotIndex;

  SlotSelectButton(ShopScene shopScene, float x, float y, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vboManager, int index)
  {
    super(x, y, textureRegion, vboManager);
    owner = shopScene;
    slotIndex = index;
  }

  @Override
  public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY)
  {
    if (touchEvent.e() == 0) {
      e(0.8F);
    }
    if (touchEvent.e() == 1) {
      e(0.7F);
      owner.showTierDetails(slotIndex);
    }
    return true;
  }
}
