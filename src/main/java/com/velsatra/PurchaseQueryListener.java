/*
 * Processes a billing inventory result and, unless the query failed, records each known product
 * into game data through the activity's save helpers. Feature SKUs map to a stored flag name.
 * Point-multiplier SKUs map to the multiplier value stored. Joker and attack SKUs go through
 * saveRecord, while coin packs and the life purchase go through savePurchaseAmounts. A failed
 * query returns without saving anything.
 */
package com.velsatra;

import cards.ErrorInfo;
import cards.PlayerProfile;
import cards.InventoryListener;

class PurchaseQueryListener implements InventoryListener {
	final KwikGameActivity activity;

	PurchaseQueryListener(KwikGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInventoryResult(ErrorInfo error, PlayerProfile profile) {
		if (!error.isFailure()) {
			activity.savePurchaseFlag(profile, "com.velsatra_instantdeckreload", "instantshuffle");
			activity.savePurchaseFlag(profile, "com.velsatra_adremoval", "adremove");
			// Owning ad removal also calls onPromotionsLoaded, after the adremove flag has been
			// saved.
			if (profile.hasPurchase("com.velsatra_adremoval")) {
				activity.onPromotionsLoaded();
			}
			activity.savePurchaseFlag(profile, "com.velsatra_allslotscore", "allslotscore");
			activity.savePurchaseFlag(profile, "com.velsatra_immunetoattacks", "attackimmunity");
			// Each multiplier level maps to a fixed value: level1 stores "2", level5 stores "10"
			// and level7 stores "50".
			activity.saveMultiplier(profile, "com.velsatra_pointmultiplylevel1", "2");
			activity.saveMultiplier(profile, "com.velsatra_pointmultiplylevel2", "3");
			activity.saveMultiplier(profile, "com.velsatra_pointmultiplylevel3", "4");
			activity.saveMultiplier(profile, "com.velsatra_pointmultiplylevel4", "5");
			activity.saveMultiplier(profile, "com.velsatra_pointmultiplylevel5", "10");
			activity.saveMultiplier(profile, "com.velsatra_pointmultiplylevel6", "20");
			activity.saveMultiplier(profile, "com.velsatra_pointmultiplylevel7", "50");
			// saveRecord takes the SKU, a stored name, a number (100 for jokers, 10 for attack)
			// and the current field value.
			activity.saveRecord(profile, "com.velsatra_redjoker", "jokersdealtred", 100,
					activity.jokersDealtRed);
			activity.saveRecord(profile, "com.velsatra_blackjoker", "jokersdealtblack", 100,
					activity.jokersDealtBlack);
			// Both attack fields take saveRecord's return value, so the activity keeps the value
			// it settled on; the joker calls leave their fields as they are.
			activity.attackChance = activity.saveRecord(profile, "com.velsatra_attackchance",
					"attackchance", 10, activity.attackChance);
			activity.attackPower = activity.saveRecord(profile, "com.velsatra_chancepower",
					"attackpower", 10, activity.attackPower);
			// Every coin pack from 1000 to 1000000, and then the life purchase, is passed
			// separately to savePurchaseAmounts.
			activity.savePurchaseAmounts(profile, "com.velsatra_purchase1000");
			activity.savePurchaseAmounts(profile, "com.velsatra_purchase2500");
			activity.savePurchaseAmounts(profile, "com.velsatra_purchase5000");
			activity.savePurchaseAmounts(profile, "com.velsatra_purchase8000");
			activity.savePurchaseAmounts(profile, "com.velsatra_purchase12000");
			activity.savePurchaseAmounts(profile, "com.velsatra_purchase18000");
			activity.savePurchaseAmounts(profile, "com.velsatra_purchase25000");
			activity.savePurchaseAmounts(profile, "com.velsatra_purchase35000");
			activity.savePurchaseAmounts(profile, "com.velsatra_purchase50000");
			activity.savePurchaseAmounts(profile, "com.velsatra_purchase75000");
			activity.savePurchaseAmounts(profile, "com.velsatra_purchase120000");
			activity.savePurchaseAmounts(profile, "com.velsatra_purchase200000");
			activity.savePurchaseAmounts(profile, "com.velsatra_purchase300000");
			activity.savePurchaseAmounts(profile, "com.velsatra_purchase500000");
			activity.savePurchaseAmounts(profile, "com.velsatra_purchase1000000");
			activity.savePurchaseAmounts(profile, "com.velsatra_lifepurchase");
		}
	}
}
