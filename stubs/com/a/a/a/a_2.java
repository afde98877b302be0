// Stand-in for the Play in-app billing service interface IInAppBillingService (AIDL, version 3).
package com.a.a.a;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface a_2 extends IInterface {
	/** 0 when in-app items of this type can be billed at this API version, else 3 (billing unavailable). */
	int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

	/** RESPONSE_CODE, and with 0 a BUY_INTENT (PendingIntent) for the store's buy screen. */
	Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

	/** RESPONSE_CODE and INAPP_PURCHASE_DATA_LIST: one JSON record (productId, purchaseToken) per owned item. */
	Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

	/** 0 when the owned item with this token was consumed, else 8 (item not owned). */
	int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;
}
