/*
 * Runnable that ends any pending billing operation, then consumes the purchase data that the
 * stored profile returns for the stored message key. The consume result is reported to the
 * activity's gameEventListener.
 */
package com.velsatra;

import cards.PlayerProfile;

class RefreshPurchasesTask implements Runnable {
	final KwikGameActivity activity;

	private final PlayerProfile placeholder;

	private final String message;

	RefreshPurchasesTask(KwikGameActivity activity, PlayerProfile placeholder, String message) {
		this.activity = activity;
		this.placeholder = placeholder;
		this.message = message;
	}

	@Override
	public void run() {
		if (activity.billingHelper != null) {
			activity.billingHelper.endAsyncOperation();
		}
		activity.billingHelper.consumePurchase(placeholder.getPurchaseData(message), activity.gameEventListener);
	}
}
