package app.game;

/**
 * Lowers GameScene difficulty by one, clamped at 0, then refreshes the label.
 */
class DecrementButton extends org.andengine.c.f.a_2
{
  final GameScene owner;

  DecrementButton(GameScene gameScene, float x, float y, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vboManager)
  {
    super(x, y, textureRegion, vboManager);
    owner = gameScene;
  }

  @Override
  public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY)
  {
    if (touchEvent.e() == 0) {
      e(owner.progressB);
    }
    if (touchEvent.e() == 1) {
      e(owner.cardScale);
      owner.difficulty--;
      // At 0 the value stays 0, but the label is still refreshed.
      if (owner.difficulty < 0)
        owner.difficulty = 0;
      owner.applyDifficultyLabel();
    }
    return true;
  }
}
