/*
 * Rebuilds the shop's purchase state from a store inventory query. On success it runs each listed
 * SKU through one of four ShopScene helpers, stores the results in the owner's fields, then calls
 * refreshItems. A failed query leaves everything unchanged.
 */
package app.game;

import cards.ErrorInfo;
import cards.InventoryListener;
import cards.PlayerProfile;

class RestorePurchasesListener implements InventoryListener
{
  final ShopScene owner;

  RestorePurchasesListener(ShopScene shopScene)
  {
    owner = shopScene;
  }

  @Override
  public void onInventoryResult(ErrorInfo result, PlayerProfile profile)
  {
    if (!result.isFailure())
    {
      ShopScene shop = owner;
      // storePurchase takes the SKU and its flag column for a one-off unlock, and its boolean
      // result replaces the owner's flag.
      shop.instantShuffle = shop.storePurchase(profile, "com.velsatra_instantdeckreload", "instantshuffle");
      owner.adRemoved = owner.storePurchase(profile, "com.velsatra_adremoval", "adremove");
      // onAdRemoved runs only when hasPurchase reports the ad-removal SKU. This is separate from
      // storing the flag.
      if (profile.hasPurchase("com.velsatra_adremoval")) {
        owner.onAdRemoved();
      }
      owner.allSlotScore = owner.storePurchase(profile, "com.velsatra_allslotscore", "allslotscore");
      owner.attackImmunity = owner.storePurchase(profile, "com.velsatra_immunetoattacks", "attackimmunity");
      // Multiplier SKUs pass their multiplier as a string, from "2" for level1 up to "50" for
      // level7. No result is stored here, so any state change happens inside recordPurchase.
      owner.recordPurchase(profile, "com.velsatra_pointmultiplylevel1", "2");
      owner.recordPurchase(profile, "com.velsatra_pointmultiplylevel2", "3");
      owner.recordPurchase(profile, "com.velsatra_pointmultiplylevel3", "4");
      owner.recordPurchase(profile, "com.velsatra_pointmultiplylevel4", "5");
      owner.recordPurchase(profile, "com.velsatra_pointmultiplylevel5", "10");
      owner.recordPurchase(profile, "com.velsatra_pointmultiplylevel6", "20");
      owner.recordPurchase(profile, "com.velsatra_pointmultiplylevel7", "50");
      // resolvePurchaseLevel gets the SKU, the column, the purchased level and the current value,
      // and its result becomes the new value. Red joker, for example, passes 100 and the current
      // redJokerChance.
      owner.redJokerChance = owner.resolvePurchaseLevel(profile, "com.velsatra_redjoker", "jokersdealtred", 100, owner.redJokerChance);
      owner.blackJokerChance = owner.resolvePurchaseLevel(profile, "com.velsatra_blackjoker", "jokersdealtblack", 100, owner.blackJokerChance);
      owner.attackChance = owner.resolvePurchaseLevel(profile, "com.velsatra_attackchance", "attackchance", 10, owner.attackChance);
      owner.attackPower = owner.resolvePurchaseLevel(profile, "com.velsatra_chancepower", "attackpower", 10, owner.attackPower);
      // Cash packs and the life purchase each go through onPurchaseResult, one SKU at a time, in
      // ascending pack order.
      owner.onPurchaseResult(profile, "com.velsatra_purchase1000");
      owner.onPurchaseResult(profile, "com.velsatra_purchase2500");
      owner.onPurchaseResult(profile, "com.velsatra_purchase5000");
      owner.onPurchaseResult(profile, "com.velsatra_purchase8000");
      owner.onPurchaseResult(profile, "com.velsatra_purchase12000");
      owner.onPurchaseResult(profile, "com.velsatra_purchase18000");
      owner.onPurchaseResult(profile, "com.velsatra_purchase25000");
      owner.onPurchaseResult(profile, "com.velsatra_purchase35000");
      owner.onPurchaseResult(profile, "com.velsatra_purchase50000");
      owner.onPurchaseResult(profile, "com.velsatra_purchase75000");
      owner.onPurchaseResult(profile, "com.velsatra_purchase120000");
      owner.onPurchaseResult(profile, "com.velsatra_purchase200000");
      owner.onPurchaseResult(profile, "com.velsatra_purchase300000");
      owner.onPurchaseResult(profile, "com.velsatra_purchase500000");
      owner.onPurchaseResult(profile, "com.velsatra_purchase1000000");
      owner.onPurchaseResult(profile, "com.velsatra_lifepurchase");
      // refreshItems runs once, after every field is updated, so the redraw sees the full restored
      // state.
      owner.refreshItems();
    }
  }
}
