/*
 * Runnable for ShopScene that acts on the adView shared through ResourceManager.
 */
package app.game;

/**
 * Hides the banner with View.GONE, then destroys it.
 */
class HideShopBannerTask implements Runnable
{
  final ShopScene owner;

  HideShopBannerTask(ShopScene shopScene)
  {
    owner = shopScene;
  }

  @Override
  public void run()
  {
    // adView is read again from the singleton on each line, and when it is null, run does nothing.
    if (nortevio.resources.ResourceManager.getInstance().adView != null) {
      nortevio.resources.ResourceManager.getInstance().adView.setVisibility(android.view.View.GONE);
      nortevio.resources.ResourceManager.getInstance().adView.destroy();
    }
  }
}
