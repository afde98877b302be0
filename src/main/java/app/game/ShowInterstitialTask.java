/*
 * Runnable that ends any pending async operation on the sign-in helper, then queries the store
 * inventory, with owner.purchaseListener receiving the result.
 */
package app.game;

class ShowInterstitialTask implements Runnable
{
  final ShopScene owner;

  ShowInterstitialTask(ShopScene shopScene)
  {
    owner = shopScene;
  }

  @Override
  public void run()
  {
    if (nortevio.resources.ResourceManager.getInstance().signInHelper != null)
      nortevio.resources.ResourceManager.getInstance().signInHelper.endAsyncOperation();
    nortevio.resources.ResourceManager.getInstance().signInHelper.queryInventory(owner.purchaseListener);
  }
}
