package com.tapjoy.internal;

import android.content.Context;

import java.util.Hashtable;

/**
 * One connect request: the context, the app ID and the connect flags handed to doConnect.
 */
final class ConnectParams {
	final Context context;
	final String key;
	final Hashtable params;

	/** The owner is the auto-retry the request was made on; the request keeps only its values. */
	ConnectParams(TapjoyConnectAutoRetry owner, Context context, String key, Hashtable params) {
		this.context = context;
		this.key = key;
		this.params = params;
	}
}
