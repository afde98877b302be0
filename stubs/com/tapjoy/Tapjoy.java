// Stand-in for the Tapjoy SDK's Tapjoy entry point: connect succeeds; the currency balance is a setting.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Hashtable;

public final class Tapjoy {
	// the stand-in's currency and balance (system properties tapjoy.currency, tapjoy.balance)
	public static String currencyName = System.getProperty("tapjoy.currency", "Coins");
	public static int balance = Integer.getInteger("tapjoy.balance", 0);
	private static boolean connected;

	public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
		// Connecting always succeeds here, whatever the key; Tapjoy calls onConnectFailure when it
		// cannot connect.
		post(() -> {
			connected = true;
			if (listener != null) {
				listener.onConnectSuccess();
			}
		});
		return true;
	}

	public static boolean isConnected() {
		return connected;
	}

	public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
		post(() -> {
			if (connected) {
				listener.onGetCurrencyBalanceResponse(currencyName, balance);
			} else {
				listener.onGetCurrencyBalanceResponseFailure("Tapjoy is not connected");
			}
		});
	}

	static void post(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(callback);
	}
}
