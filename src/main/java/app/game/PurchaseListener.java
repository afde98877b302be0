/*
 * Applies the result of a finished purchase. A failure matters only when its message contains
 * "Item Already Owned", which leads to showDialog. On success, each SKU substring check that
 * matches saves the unlock through one shared GameDataHelper and mirrors it in a gameScene field.
 * The helper is then closed, and a SKU containing "purchase" also leads to showDialog.
 */
package app.game;

import cards.ErrorInfo;
import cards.PowerUpState;
import cards.Purchase;
import app.gamedata.GameDataHelper;
import nortevio.resources.ResourceManager;

class PurchaseListener implements PowerUpState 
{
	final GameScene gameScene;

	PurchaseListener(GameScene gameScene) 
	{
		this.gameScene = gameScene;
	}

	@Override
	public void onPurchaseFinished(ErrorInfo playerInfo, Purchase productInfo) 
	{
		// The failure branch never reads productInfo, and the success branch never reads the error
		// message.
		if (playerInfo.isFailure()) 
		{    	      
			String message = playerInfo.getMessage().toString();
			if(message.contains("Item Already Owned")) 
			{
				gameScene.showDialog();
			}
		}
		else
		{   
			GameDataHelper th = new GameDataHelper(ResourceManager.getInstance().context);
			// The checks are separate contains tests rather than else-ifs, so a SKU that matches
			// several applies each one in this order, and among multiplier matches the last one
			// sets gameScene.multiplier.
			if(productInfo.getSku().contains("com.velsatra_immunetoattacks"))
			{
				// Every spend call here passes 0 as its first argument.
				th.spendCashSetFlagTrue(0, "attackimmunity", gameScene.saveKey);
				gameScene.attackImmunity = true;
			}
			if(productInfo.getSku().contains("com.velsatra_adremoval"))
			{
				th.spendCashSetFlagTrue(0, "adremove", gameScene.saveKey);
				// Ad removal saves its flag and then calls finishGame2 instead of setting a
				// gameScene field.
				gameScene.finishGame2();
			}
			if(productInfo.getSku().contains("com.velsatra_allslotscore"))
			{
				th.spendCashSetFlagTrue(0, "allslotscore", gameScene.saveKey);
				gameScene.allSlotScore = true;
			}
			if(productInfo.getSku().contains("com.velsatra_instantdeckreload"))
			{
				th.spendCashSetFlagTrue(0, "instantshuffle", gameScene.saveKey);
				gameScene.instantShuffleOwned = true;
			}
			if(productInfo.getSku().contains("com.velsatra_pointmultiplylevel1"))
			{
				// The saved multiplier goes in as a String while gameScene.multiplier gets the
				// int; levels 1 to 7 map to 2, 3, 4, 5, 10, 20 and 50.
				th.spendCashSetMultiplier(0, gameScene.saveKey, "2");
				gameScene.multiplier = 2;
			}
			if(productInfo.getSku().contains("com.velsatra_pointmultiplylevel2"))
			{
				th.spendCashSetMultiplier(0, gameScene.saveKey, "3");
				gameScene.multiplier = 3;
			}
			if(productInfo.getSku().contains("com.velsatra_pointmultiplylevel3"))
			{
				th.spendCashSetMultiplier(0, gameScene.saveKey, "4");
				gameScene.multiplier = 4;
			}
			if(productInfo.getSku().contains("com.velsatra_pointmultiplylevel4"))
			{
				th.spendCashSetMultiplier(0, gameScene.saveKey, "5");
				gameScene.multiplier = 5;
			}
			if(productInfo.getSku().contains("com.velsatra_pointmultiplylevel5"))
			{
				th.spendCashSetMultiplier(0, gameScene.saveKey, "10");
				gameScene.multiplier = 10;
			}
			if(productInfo.getSku().contains("com.velsatra_pointmultiplylevel6"))
			{
				th.spendCashSetMultiplier(0, gameScene.saveKey, "20");
				gameScene.multiplier = 20;
			}
			if(productInfo.getSku().contains("com.velsatra_pointmultiplylevel7"))
			{
				th.spendCashSetMultiplier(0, gameScene.saveKey, "50");
				gameScene.multiplier = 50;
			}
			if(productInfo.getSku().contains("com.velsatra_redjoker"))
			{
				// Joker counts are set to 100 outright, so a second purchase leaves 100, not 200.
				th.spendCashSetJokersRed(0, gameScene.saveKey, 100);
				gameScene.redJokersDealt = 100;
			}
			if(productInfo.getSku().contains("com.velsatra_blackjoker"))
			{
				th.spendCashSetJokersBlack(0, gameScene.saveKey, 100);
				gameScene.blackJokersDealt = 100;
			}
			if(productInfo.getSku().contains("com.velsatra_attackchance"))
			{
				th.spendCashSetAttackChance(0, gameScene.saveKey, 10);
				gameScene.attackChance = 10;
			}
			if(productInfo.getSku().contains("com.velsatra_chancepower"))
			{
				th.spendCashSetAttackPower(0, gameScene.saveKey, 10);
				gameScene.attackPower = 10;
			}
			// The helper is closed only on the success path, after every check, and before
			// showDialog.
			th.close(); 

			if(productInfo.getSku().contains("purchase"))
			{
				gameScene.showDialog();
			}
		}
	} 
}
