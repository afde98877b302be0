package app.game;

import com.velsatra.SceneManager;

class MenuButton2
  extends org.andengine.c.f.a_2
{
  final CardGameScene scene;
  
  MenuButton2(CardGameScene scene, float x, float y, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager)
  {
    super(x, y, textureRegion, vertexBufferObjectManager);
    this.scene = scene;
  }
  
  @Override
  public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY)
  {
    if (touchEvent.e() == 0)
    {
      // Acts on event code 0 only. The interstitial is shown before SceneManager leaves the card
      // game.
      scene.hideAd();
      SceneManager.getInstance().toSplashScene(scene.engine);
    }
    return true;
  }
}
