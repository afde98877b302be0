package app.game;

class PlayButton3
  extends org.andengine.c.f.a_2
{
  final GameScene screen;
  
  PlayButton3(GameScene screen, float x, float y, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager)
  {
    super(x, y, textureRegion, vertexBufferObjectManager);
    this.screen = screen;
  }
  
  @Override
  public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY)
  {
    if (touchEvent.e() == 0)
    {
      // adFlag and gamePhase are set before the quit confirm is hidden. Then a one-second delay is
      // attached to the scene.
      screen.adFlag = 0;
      screen.gamePhase = 1;
      screen.hideQuitConfirm();
      org.andengine.c.a.b_2 delay = new org.andengine.c.a.b_2(1.0F);
      delay.a(new PlayEndListener(this));
      screen.scene.a(delay);
    }
    return true;
  }
}
