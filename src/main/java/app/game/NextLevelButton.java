/*
 * Button in GameScene that, on release, saves progress through GameDataHelper and then asks
 * SceneManager to restart the game with the scene's engine; a press only enlarges it to 0.32.
 */
package app.game;

import app.gamedata.GameDataHelper;
import com.velsatra.SceneManager;
import nortevio.resources.ResourceManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class NextLevelButton
  extends Sprite
{
  final GameScene screen;
  
  NextLevelButton(GameScene screen, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager)
  {
    super(x, y, textureRegion, vertexBufferObjectManager);
    this.screen = screen;
  }
  
  @Override
  public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY)
  {
    if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
      setScale(0.32F);
    }
    if (touchEvent.getAction() == TouchEvent.ACTION_UP)
    {
      setScale(0.3F);
      // Progress is saved before the scene switch, and the helper is closed right after
      // advanceLevel, before restartGame runs.
      GameDataHelper gameData = new GameDataHelper(ResourceManager.getInstance().context);
      // The level and both scores are read from the scene at the moment of release.
      gameData.advanceLevel(screen.currentLevel, screen.accumulatedScore, screen.computerScore);
      gameData.close();
      // Every ACTION_UP runs this whole path, opening a new helper each time.
      SceneManager.getInstance().restartGame(screen.engine);
    }
    return true;
  }
}
