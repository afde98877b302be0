package app.game;

import com.velsatra.SceneManager;

class SettingsButton
  extends org.andengine.c.f.a_2
{
  final GameScene screen;
  
  SettingsButton(GameScene screen, float x, float y, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager)
  {
    super(x, y, textureRegion, vertexBufferObjectManager);
    this.screen = screen;
  }
  
  @Override
  public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY)
  {
    // Code 0 calls e(0.8F). Code 1 calls e(0.75F) and then opens settings, so settings opens only
    // on code 1.
    if (touchEvent.e() == 0) {
      e(0.8F);
    }
    if (touchEvent.e() == 1)
    {
      e(0.75F);
      SceneManager.getInstance().toPurchase(screen.engine);
    }
    return true;
  }
}
