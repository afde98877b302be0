/*
 * Handles the quit dialog's Yes button in the tutorial. A press calls hideAd on the scene and then
 * returns from the tutorial to the menu through SceneManager using the scene's engine. It leaves
 * backDialogState unchanged, and every touch is reported as consumed.
 */
package app.game;

import com.velsatra.SceneManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class TutorialQuitYesButton
  extends Sprite
{
  /**
   * The scene supplies both hideAd and the engine passed to SceneManager.
   */
  final CardGameScene scene;
  
  TutorialQuitYesButton(CardGameScene scene, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager)
  {
    super(x, y, textureRegion, vertexBufferObjectManager);
    this.scene = scene;
  }
  
  @Override
  public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY)
  {
    if (touchEvent.getAction() == TouchEvent.ACTION_DOWN)
    {
      // Acts on ACTION_DOWN only. The interstitial is shown before SceneManager leaves the card
      // game.
      scene.hideAd();
      SceneManager.getInstance().tutorialToMenu(scene.engine);
    }
    return true;
  }
}
