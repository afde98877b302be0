package app.game;

class NextPageButton extends org.andengine.c.f.a_2
{
  final ShopScene owner;
  
  NextPageButton(ShopScene shopScene, float x, float y, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vboManager)
  {
    super(x, y, textureRegion, vboManager);
    owner = shopScene;
  }

  @Override
  public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY)
  {
    if (touchEvent.e() == 0) {
      e(0.9F);
    }
    if (touchEvent.e() == 1) {
      e(0.8F);
      ShopScene shop = owner;
      // Tier cycles from 1 to 6. Stepping past 6 wraps to 1.
      shop.tier = (1 + shop.tier);
      if (owner.tier > 6)
        owner.tier = 1;
      owner.refreshItems();
    }
    return true;
  }
}
