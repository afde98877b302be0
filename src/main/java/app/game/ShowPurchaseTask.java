/*
 * Runnable that ends any pending sign-in helper operation, then asks the helper to consume the
 * stored purchase data for productId, with owner.touchListener as the callback.
 */
package app.game;

import cards.PlayerProfile;

/**
 * Consumes the purchase the profile holds for one SKU.
 */
class ShowPurchaseTask implements Runnable
{
  final ShopScene owner;
  private final PlayerProfile purchaseResult;
  /**
   * SKU looked up in purchaseResult. getPurchaseData is called only when run executes, not at
   * construction.
   */
  private final String productId;

  ShowPurchaseTask(ShopScene shopScene, PlayerProfile profile, String sku)
  {
    owner = shopScene;
    purchaseResult = profile;
    productId = sku;
  }

  @Override
  public void run()
  {
    if (nortevio.resources.ResourceManager.getInstance().signInHelper != null)
      nortevio.resources.ResourceManager.getInstance().signInHelper.endAsyncOperation();
    nortevio.resources.ResourceManager.getInstance().signInHelper.consumePurchase(purchaseResult.getPurchaseData(productId), owner.touchListener);
  }
}
