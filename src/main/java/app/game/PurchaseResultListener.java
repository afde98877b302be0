/*
 * Applies a completed store purchase to the shop. On success it matches the SKU against known
 * product substrings, writes the matching flag or level through GameDataHelper with a cash cost of
 * 0, mirrors it in ShopScene fields, then refreshes the shop. On failure the only handled case is
 * an "Item Already Owned" message, which triggers refreshDisplay; any other failure changes
 * nothing.
 */
package app.game;

import app.gamedata.GameDataHelper;
import cards.ErrorInfo;
import cards.Purchase;
import cards.PowerUpState;

class PurchaseResultListener implements PowerUpState
{
  final ShopScene owner;

  PurchaseResultListener(ShopScene shopScene)
  {
    owner = shopScene;
  }

  @Override
  public void onPurchaseFinished(ErrorInfo result, Purchase purchase)
  {
    if (result.isFailure()) {
      if (result.getMessage().toString().contains("Item Already Owned"))
        owner.refreshDisplay();
    } else {
      GameDataHelper dataHelper = new GameDataHelper(nortevio.resources.ResourceManager.getInstance().context);
      // Each check is a separate if matched with contains, not an else chain, so every block whose
      // substring appears in the SKU runs.
      if (purchase.getSku().contains("com.velsatra_immunetoattacks"))
      {
        // One-off unlocks store their flag column by name: attackimmunity here, then adremove,
        // allslotscore and instantshuffle. Ad removal calls onAdRemoved instead of setting a
        // field.
        dataHelper.spendCashSetFlagTrue(0, "attackimmunity", owner.playerKey);
        owner.attackImmunity = true;
      }
      if (purchase.getSku().contains("com.velsatra_adremoval"))
      {
        dataHelper.spendCashSetFlagTrue(0, "adremove", owner.playerKey);
        owner.onAdRemoved();
      }
      if (purchase.getSku().contains("com.velsatra_allslotscore"))
      {
        dataHelper.spendCashSetFlagTrue(0, "allslotscore", owner.playerKey);
        owner.allSlotScore = true;
      }
      if (purchase.getSku().contains("com.velsatra_instantdeckreload"))
      {
        dataHelper.spendCashSetFlagTrue(0, "instantshuffle", owner.playerKey);
        owner.instantShuffle = true;
      }
      // Multiplier levels 1 to 7 map to 2, 3, 4, 5, 10, 20 and 50. The database gets the value as
      // a string and the owner field gets it as an int, so level5 stores "10" and sets multiplier
      // to 10.
      if (purchase.getSku().contains("com.velsatra_pointmultiplylevel1"))
      {
        dataHelper.spendCashSetMultiplier(0, owner.playerKey, "2");
        owner.multiplier = 2;
      }
      if (purchase.getSku().contains("com.velsatra_pointmultiplylevel2"))
      {
        dataHelper.spendCashSetMultiplier(0, owner.playerKey, "3");
        owner.multiplier = 3;
      }
      if (purchase.getSku().contains("com.velsatra_pointmultiplylevel3"))
      {
        dataHelper.spendCashSetMultiplier(0, owner.playerKey, "4");
        owner.multiplier = 4;
      }
      if (purchase.getSku().contains("com.velsatra_pointmultiplylevel4"))
      {
        dataHelper.spendCashSetMultiplier(0, owner.playerKey, "5");
        owner.multiplier = 5;
      }
      if (purchase.getSku().contains("com.velsatra_pointmultiplylevel5"))
      {
        dataHelper.spendCashSetMultiplier(0, owner.playerKey, "10");
        owner.multiplier = 10;
      }
      if (purchase.getSku().contains("com.velsatra_pointmultiplylevel6"))
      {
        dataHelper.spendCashSetMultiplier(0, owner.playerKey, "20");
        owner.multiplier = 20;
      }
      if (purchase.getSku().contains("com.velsatra_pointmultiplylevel7"))
      {
        dataHelper.spendCashSetMultiplier(0, owner.playerKey, "50");
        owner.multiplier = 50;
      }
      if (purchase.getSku().contains("com.velsatra_redjoker"))
      {
        // Joker purchases set the dealt chance to 100, and the attack purchases set chance or
        // power to 10, both in storage and on the owner.
        dataHelper.spendCashSetJokersRed(0, owner.playerKey, 100);
        owner.redJokerChance = 100;
      }
      if (purchase.getSku().contains("com.velsatra_blackjoker"))
      {
        dataHelper.spendCashSetJokersBlack(0, owner.playerKey, 100);
        owner.blackJokerChance = 100;
      }
      if (purchase.getSku().contains("com.velsatra_attackchance"))
      {
        dataHelper.spendCashSetAttackChance(0, owner.playerKey, 10);
        owner.attackChance = 10;
      }
      if (purchase.getSku().contains("com.velsatra_chancepower"))
      {
        dataHelper.spendCashSetAttackPower(0, owner.playerKey, 10);
        owner.attackPower = 10;
      }
      dataHelper.close();
      // SKUs containing "purchase", such as the cash packs and lifepurchase, refresh the display;
      // all others refresh the item list. The helper is closed before either refresh.
      if (purchase.getSku().contains("purchase"))
        owner.refreshDisplay();
      else
        owner.refreshItems();
    }
  }
}
