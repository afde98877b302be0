/*
 * Applies the result of an inventory query to a GameScene. On success, owned purchases become
 * flags, point multipliers and counts stored on the scene, and then each one-time purchase is
 * consumed. Every value comes from a GameScene helper (loadPurchaseFlag, loadPointMultiplier,
 * loadPurchaseCount or consumePurchase), which is given the profile, a product string and, for
 * most calls, a second key.
 */
package app.game;

import cards.ErrorInfo;
import cards.InventoryListener;
import cards.PlayerProfile;

class InventoryLoadListener
  implements InventoryListener
{
  final GameScene screen;
  
  InventoryLoadListener(GameScene screen)
  {
    this.screen = screen;
  }
  
  public void onInventoryResult(ErrorInfo errorInfo, PlayerProfile playerProfile)
  {
    // A failed query returns before any field is written, so the scene keeps the values it already
    // had.
    if (errorInfo.isFailure()) {
      return;
    }
    screen.instantShuffleOwned = screen.loadPurchaseFlag(playerProfile, "com.velsatra_instantdeckreload", "instantshuffle");
    // loadPurchaseFlag sits on the left of the OR, so it still runs even when adsPromotion is
    // true.
    screen.adRemoved = screen.loadPurchaseFlag(playerProfile, "com.velsatra_adremoval", "adremove") || screen.adsPromotion;
    // finishGame2 runs only when the profile holds the ad-removal purchase itself, not when
    // adRemoved is true only through adsPromotion.
    if (playerProfile.hasPurchase("com.velsatra_adremoval")) {
      screen.finishGame2();
    }
    screen.allSlotScore = screen.loadPurchaseFlag(playerProfile, "com.velsatra_allslotscore", "allslotscore");
    screen.attackImmunity = screen.loadPurchaseFlag(playerProfile, "com.velsatra_immunetoattacks", "attackimmunity");
    // Seven levels are loaded in order, each with its multiplier as a string (2, 3, 4, 5, 10, 20,
    // 50). Nothing is assigned here, so any effect happens inside loadPointMultiplier.
    screen.loadPointMultiplier(playerProfile, "com.velsatra_pointmultiplylevel1", "2");
    screen.loadPointMultiplier(playerProfile, "com.velsatra_pointmultiplylevel2", "3");
    screen.loadPointMultiplier(playerProfile, "com.velsatra_pointmultiplylevel3", "4");
    screen.loadPointMultiplier(playerProfile, "com.velsatra_pointmultiplylevel4", "5");
    screen.loadPointMultiplier(playerProfile, "com.velsatra_pointmultiplylevel5", "10");
    screen.loadPointMultiplier(playerProfile, "com.velsatra_pointmultiplylevel6", "20");
    screen.loadPointMultiplier(playerProfile, "com.velsatra_pointmultiplylevel7", "50");
    // Each count call gets a number (100 for the jokers, 10 for attack chance and power) and the
    // field's current value, and its return value replaces that field.
    screen.redJokersDealt = screen.loadPurchaseCount(playerProfile, "com.velsatra_redjoker", "jokersdealtred", 100, screen.redJokersDealt);
    screen.blackJokersDealt = screen.loadPurchaseCount(playerProfile, "com.velsatra_blackjoker", "jokersdealtblack", 100, screen.blackJokersDealt);
    screen.attackChance = screen.loadPurchaseCount(playerProfile, "com.velsatra_attackchance", "attackchance", 10, screen.attackChance);
    screen.attackPower = screen.loadPurchaseCount(playerProfile, "com.velsatra_chancepower", "attackpower", 10, screen.attackPower);
    // The fifteen amount purchases, from 1000 to 1000000, and then the life purchase are consumed
    // only after every flag and count above has been loaded.
    screen.consumePurchase(playerProfile, "com.velsatra_purchase1000");
    screen.consumePurchase(playerProfile, "com.velsatra_purchase2500");
    screen.consumePurchase(playerProfile, "com.velsatra_purchase5000");
    screen.consumePurchase(playerProfile, "com.velsatra_purchase8000");
    screen.consumePurchase(playerProfile, "com.velsatra_purchase12000");
    screen.consumePurchase(playerProfile, "com.velsatra_purchase18000");
    screen.consumePurchase(playerProfile, "com.velsatra_purchase25000");
    screen.consumePurchase(playerProfile, "com.velsatra_purchase35000");
    screen.consumePurchase(playerProfile, "com.velsatra_purchase50000");
    screen.consumePurchase(playerProfile, "com.velsatra_purchase75000");
    screen.consumePurchase(playerProfile, "com.velsatra_purchase120000");
    screen.consumePurchase(playerProfile, "com.velsatra_purchase200000");
    screen.consumePurchase(playerProfile, "com.velsatra_purchase300000");
    screen.consumePurchase(playerProfile, "com.velsatra_purchase500000");
    screen.consumePurchase(playerProfile, "com.velsatra_purchase1000000");
    screen.consumePurchase(playerProfile, "com.velsatra_lifepurchase");
  }
}
