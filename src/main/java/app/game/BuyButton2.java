package app.game;

import app.gamedata.GameDataHelper;
import com.velsatra.SceneManager;
import nortevio.resources.ResourceManager;

class BuyButton2
  extends org.andengine.c.f.a_2
{
  final GameScene screen;
  
  BuyButton2(GameScene screen, float x, float y, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager)
  {
    super(x, y, textureRegion, vertexBufferObjectManager);
    this.screen = screen;
  }
  
  @Override
  public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY)
  {
    if (touchEvent.e() == 0) {
      e(0.32F);
    }
    if (touchEvent.e() == 1)
    {
      e(0.3F);
      // Progress is saved before the scene switch, and the helper is closed right after
      // advanceLevel, before toScore runs.
      GameDataHelper gameData = new GameDataHelper(ResourceManager.getInstance().context);
      gameData.advanceLevel(screen.countF, screen.accumulatedScore, screen.cardsRemaining);
      gameData.close();
      SceneManager.getInstance().toScore(screen.engine);
    }
    return true;
  }
}
