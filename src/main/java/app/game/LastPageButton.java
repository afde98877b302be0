package app.game;

class LastPageButton extends org.andengine.c.f.a_2
{
  final ShopScene owner;
  
  LastPageButton(ShopScene shopScene, float x, float y, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vboManager)
  {
    super(x, y, textureRegion, vboManager);
    owner = shopScene;
  }

  @Override
  public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY)
  {
    if (touchEvent.e() == 0) {
      e(0.85F);
    }
    if (touchEvent.e() == 1) {
      e(0.8F);
      // Sets tier 5 directly. The next and previous page buttons range over 1 to 6.
      owner.tier = 5;
      owner.refreshItems();
    }
    return true;
  }
}
