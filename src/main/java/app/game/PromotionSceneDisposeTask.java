/*
 * Runnable that empties and destroys a PromotionScene's scene, bracketed by setIgnoreUpdate calls:
 * touch areas first, then children, then detaching the scene and disposing it.
 */
package app.game;

class PromotionSceneDisposeTask implements Runnable
{
  final PromotionScene screen;

  PromotionSceneDisposeTask(PromotionScene promotionScene)
  {
    screen = promotionScene;
  }

  @Override
  public void run()
  {
    // The loading flag stays set through all four scene calls.
    screen.setIgnoreUpdate(true);
    screen.scene.clearTouchAreas();
    screen.scene.detachChildren();
    screen.scene.detachSelf();
    screen.scene.dispose();
    screen.setIgnoreUpdate(false);
  }
}
