/*
 * Flush button of CardGameScene. A release asks handEvaluator.scoreFlush about playerCards. For a
 * positive value it sets flushFlashTimer to 7, plays the combo sound when the volume allows and
 * passes the value to playFlushCombo.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class FlushComboButton
  extends Sprite
{
  final CardGameScene scene;
  
  FlushComboButton(CardGameScene scene, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager)
  {
    super(x, y, textureRegion, vertexBufferObjectManager);
    this.scene = scene;
  }
  
  @Override
  public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY)
  {
    if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
      setScale(1.3F);
    }
    if (touchEvent.getAction() == TouchEvent.ACTION_UP)
    {
      setScale(1.2F);
      // The hand is checked on every ACTION_UP event. A result of 0 or less gives no award and no
      // sound, and flushFlashTimer is left unchanged.
      int handValue = scene.handEvaluator.scoreFlush(scene.playerCards, scene.playerHandSize);
      if (handValue > 0)
      {
        scene.flushFlashTimer = 7;
        if (scene.soundVolume > 0.0F) {
          scene.resources.soundPairThreeKind.play();
        }
        // Unlike GameScene's FlushButton, nothing here counts combos, tries an attack or advances
        // a turn.
        scene.playFlushCombo(handValue);
      }
    }
    return true;
  }
}
