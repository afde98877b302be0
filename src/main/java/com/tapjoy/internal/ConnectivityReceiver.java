/*
 * Listens for connectivity broadcasts and, when one reports a network, asks the retry loop's owner
 * to end its wait early.
 */
package com.tapjoy.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * Registered by the retry loop for CONNECTIVITY_ACTION: when a network comes up, the backoff wait ends and the next
 * attempt starts at once.
 */
final class ConnectivityReceiver extends BroadcastReceiver {
	private final TapjoyConnectAutoRetry.RetryLoop loop;

	ConnectivityReceiver(TapjoyConnectAutoRetry.RetryLoop loop) {
		this.loop = loop;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// EXTRA_NO_CONNECTIVITY defaults to false, so a broadcast that lacks that extra also
		// triggers a wake.
		if (!intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
			loop.owner.wakeRetry();
		}
	}
}
