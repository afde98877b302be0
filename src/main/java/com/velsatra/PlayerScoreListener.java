/*
 * Handles a purchase result. On success it appends ":" to the SKU, so "com.velsatra_lifepurchase"
 * becomes "com.velsatra_lifepurchase:". That string goes to both the coin and the life purchase
 * handlers of the activity. An unsuccessful result does nothing.
 */
package com.velsatra;

import cards.ErrorInfo;
import cards.ProductListener;
import cards.Purchase;

class PlayerScoreListener implements ProductListener {
	final KwikGameActivity activity;

	PlayerScoreListener(KwikGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProductResult(Purchase product, ErrorInfo error) {
		String message;
		if (error.isSuccess()) {
			String playerInfo = product.getSku().toString();
			message = playerInfo + ":";
			activity.handleCoinPurchase(message);
			activity.handleLifePurchase(message);
		}
	}
}
