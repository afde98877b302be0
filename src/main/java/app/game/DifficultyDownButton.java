/*
 * Left arrow of the difficulty stepper that createHud attaches to the HUD. It grows to
 * stepperPressedScale on a press and returns to stepperScale on a release.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Lowers GameScene difficulty by one, clamped at 0, then refreshes the label.
 */
class DifficultyDownButton extends Sprite
{
  final GameScene owner;

  DifficultyDownButton(GameScene gameScene, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vboManager)
  {
    super(x, y, textureRegion, vboManager);
    owner = gameScene;
  }

  @Override
  public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY)
  {
    if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
      setScale(owner.stepperPressedScale);
    }
    if (touchEvent.getAction() == TouchEvent.ACTION_UP) {
      setScale(owner.stepperScale);
      owner.difficulty--;
      // At 0 the value stays 0, but the label is still refreshed.
      if (owner.difficulty < 0)
        owner.difficulty = 0;
      // applyDifficulty renames the label and recomputes cardTravelTime and absorbChance. Going
      // from Normal to Easy turns a base travel time of 3.0 into 4.0 and makes absorbChance 0.
      owner.applyDifficulty();
    }
    return true;
  }
}
