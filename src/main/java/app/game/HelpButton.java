package app.game;

import com.velsatra.SceneManager;

class HelpButton
  extends org.andengine.c.f.a_2
{
  final GameScene screen;
  
  HelpButton(GameScene screen, float x, float y, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager)
  {
    super(x, y, textureRegion, vertexBufferObjectManager);
    this.screen = screen;
  }
  
  @Override
  public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY)
  {
    // Press feedback goes to screen.buttonCentre rather than to this sprite; the scene change
    // waits for event code 1.
    if (touchEvent.e() == 0) {
      screen.buttonCentre.e(0.32F);
    }
    if (touchEvent.e() == 1)
    {
      screen.buttonCentre.e(0.3F);
      SceneManager.getInstance().toScore(screen.engine);
    }
    return true;
  }
}
