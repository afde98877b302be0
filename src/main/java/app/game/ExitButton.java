package app.game;

import com.velsatra.SceneManager;

class ExitButton
  extends org.andengine.c.f.a_2
{
  final GameScene screen;
  
  ExitButton(GameScene screen, float x, float y, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager)
  {
    super(x, y, textureRegion, vertexBufferObjectManager);
    this.screen = screen;
  }
  
  @Override
  public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY)
  {
    // Exits on event code 0 with no code 1 step. Every other code is consumed without any action.
    if (touchEvent.e() == 0) {
      SceneManager.getInstance().toPurchase(screen.engine);
    }
    return true;
  }
}
