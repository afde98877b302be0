package app.game;

/**
 * Passes the PromotionScene's engine to SceneManager.toTutorial when the touch event code
 * is 1.
 */
class OpenStoreButton extends org.andengine.c.f.a_2
{
  final PromotionScene screen;

  OpenStoreButton(PromotionScene promotionScene, float x, float y, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vboManager)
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
      com.velsatra.SceneManager.getInstance().toTutorial(screen.engine);
    }
    // Every touch is reported as handled.
    return true;
  }
}
