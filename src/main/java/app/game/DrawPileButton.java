package app.game;

class DrawPileButton
  extends org.andengine.c.f.a_2
{
  final CardGameScene scene;
  
  DrawPileButton(CardGameScene scene, float x, float y, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager)
  {
    super(x, y, textureRegion, vertexBufferObjectManager);
    this.scene = scene;
  }
  
  @Override
  public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY)
  {
    if (touchEvent.e() == 0) {
      e(1.3F);
    }
    if (touchEvent.e() == 1)
    {
      e(1.2F);
      // The hand is checked on every code 1 event. A result of 0 or less gives no award and no
      // sound, and slot4Timer is left unchanged.
      int handValue = scene.handEvaluator.scoreOfAKind(scene.playerCards, scene.playerHandSize);
      if (handValue > 0)
      {
        scene.slot4Timer = 7;
        if (scene.soundVolume > 0.0F) {
          scene.resources.soundPairThreeKind.d();
        }
        scene.playFlushCombo(handValue);
      }
    }
    return true;
  }
}
