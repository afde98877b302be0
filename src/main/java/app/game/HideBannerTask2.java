package app.game;

/**
 * Hides the banner with View.GONE (8), then calls its a method.
 */
class HideBannerTask2 implements Runnable
{
  final ShopScene owner;

  HideBannerTask2(ShopScene shopScene)
  {
    owner = shopScene;
  }

  @Override
  public void run()
  {
    if (nortevio.resources.ResourceManager.getInstance().adRequest != null) {
      nortevio.resources.ResourceManager.getInstance().adRequest.setVisibility(8);
      nortevio.resources.ResourceManager.getInstance().adRequest.destroy();
    }
  }
}
