// Stand-in for IInAppBillingService.Stub: an in-process billing service that answers unpaid (nothing can be bought here).
package com.a.a.a;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

public class b_2 extends Binder implements a_2 {
	private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

	/** Owned items, sku -> purchase token. Only markOwnedForTest adds to it; consumePurchase removes. */
	private static final Map<String, String> owned = new LinkedHashMap<String, String>();

	public b_2() {
		attachInterface(this, DESCRIPTOR);
	}

	/** asInterface: the service behind a binder handed to ServiceConnection.onServiceConnected, null for none. */
	public static a_2 a(IBinder binder) {
		return binder == null ? null : (a_2) binder.queryLocalInterface(DESCRIPTOR);
	}

	/** TEST ONLY: marks sku as owned, as if it had been bought. No game code may call this. */
	public static void markOwnedForTest(String sku) {
		owned.put(sku, "token." + sku);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public int isBillingSupported(int apiVersion, String packageName, String type) {
		return apiVersion >= 3 && "inapp".equals(type) ? 0 : 3;
	}

	@Override
	public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
		// No payment can be made: an owned item answers 7 (item already owned), any other 1 (user cancelled).
		Bundle answer = new Bundle();
		answer.putInt("RESPONSE_CODE", owned.containsKey(sku) ? 7 : 1);
		return answer;
	}

	@Override
	public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
		ArrayList<String> data = new ArrayList<String>();
		for (Map.Entry<String, String> item : owned.entrySet())
			data.add(new JSONObject(Map.of("productId", item.getKey(), "purchaseToken", item.getValue())).toString());
		Bundle answer = new Bundle();
		answer.putInt("RESPONSE_CODE", 0);
		// Only the data list comes back here, whereas the Play billing service also returns the
		// item and signature lists and a continuation token; this stub also ignores type and
		// continuationToken.
		answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
		return answer;
	}

	@Override
	public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
		return owned.values().remove(purchaseToken) ? 0 : 8;
	}
}
