package app.game;

/**
 * Steps back through the PromotionScene's promotions and wraps from the first entry to the last.
 */
class PrevItemButton extends org.andengine.c.f.a_2
{
  final PromotionScene screen;
  
  PrevItemButton(PromotionScene promotionScene, float x, float y, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vboManager)
  {
    super(x, y, textureRegion, vboManager);
    screen = promotionScene;
  }

  @Override
  public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY)
  {
    if (touchEvent.e() == 0) {
      e(1.1F);
    }
    if (touchEvent.e() == 1) {
      e(1.0F);
      PromotionScene promotion = screen;
      promotion.promoIndex = (-1 + promotion.promoIndex);
      // Index -1 wraps to promoCount - 1. With promoCount 5, stepping back from 0 lands on 4.
      if (screen.promoIndex < 0) {
        screen.promoIndex = (-1 + screen.promoCount);
      }
      screen.levelLabel.a(screen.promoNames[screen.promoIndex]);
      // Names containing "Kash" get an empty expiry line instead of a duration.
      if (screen.promoNames[screen.promoIndex].contains("Kash"))
      {
        screen.expireLabel.a("");
      }
      else
      {
        screen.expireLabel.a("Expires in " + screen.promoDurations[screen.promoIndex]);
      }
    }
    return true;
  }
}
