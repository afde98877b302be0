/*
 * Handles a finished product request. On success it builds a key from the SKU and hands it to
 * three ShopScene handlers in a fixed order: flash effect, amount credit, then life purchase.
 */
package app.game;

import cards.ErrorInfo;
import cards.Purchase;
import cards.ProductListener;

class PurchaseSuccessListener implements ProductListener
{
  final ShopScene owner;

  PurchaseSuccessListener(ShopScene shopScene)
  {
    owner = shopScene;
  }

  @Override
  public void onProductResult(Purchase purchase, ErrorInfo result)
  {
    if (result.isSuccess())
    {
      // The key is the SKU plus ":", so "com.velsatra_purchase1000" becomes
      // "com.velsatra_purchase1000:". Failures are ignored.
      StringBuilder builder = new StringBuilder(String.valueOf(purchase.getSku().toString()));
      String skuKey = builder.append(":").toString();
      owner.playFlashEffect(skuKey);
      owner.applyPurchasedAmount(skuKey);
      owner.onLifePurchased(skuKey);
    }
  }
}
