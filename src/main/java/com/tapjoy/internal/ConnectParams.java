/*
 * Bundles the three arguments of a connect request into one object whose fields are set once, at
 * construction.
 */
package com.tapjoy.internal;

import android.content.Context;

import java.util.Hashtable;

/**
 * One connect request: the context, the app ID and the connect flags handed to doConnect.
 */
final class ConnectParams {
	final Context context;
	final String appID;
	final Hashtable connectFlags;

	/** The owner is the auto-retry the request was made on; the request keeps only its values. */
	ConnectParams(TapjoyConnectAutoRetry owner, Context context, String appID, Hashtable connectFlags) {
		this.context = context;
		this.appID = appID;
		this.connectFlags = connectFlags;
	}
}
