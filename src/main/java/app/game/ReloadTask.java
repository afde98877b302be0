package app.game;

class ReloadTask implements Runnable
{
  final PromotionScene screen;

  ReloadTask(PromotionScene promotionScene)
  {
    screen = promotionScene;
  }

  @Override
  public void run()
  {
    // The loading flag stays set through all four scene calls.
    screen.b(true);
    screen.scene.s();
    screen.scene.W();
    screen.scene.r();
    screen.scene.C();
    screen.b(false);
  }
}
