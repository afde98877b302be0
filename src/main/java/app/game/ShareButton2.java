package app.game;

/**
 * Passes ShopScene's engine to SceneManager.toCards when the touch event code is 1.
 */
class ShareButton2 extends org.andengine.c.f.a_2
{
  final ShopScene owner;

  ShareButton2(ShopScene shopScene, float x, float y, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vboManager)
  {
    super(x, y, textureRegion, vboManager);
    owner = shopScene;
  }

  @Override
  public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY)
  {
    if (touchEvent.e() == 0) {
      e(1.1F);
    }
    if (touchEvent.e() == 1) {
      e(1.0F);
      com.velsatra.SceneManager.getInstance().toCards(owner.engine);
    }
    return true;
  }
}
