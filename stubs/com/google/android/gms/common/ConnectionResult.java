// Stand-in for Play services' ConnectionResult (real name of common.a_2).
package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class ConnectionResult extends a_2 {
	public ConnectionResult(int errorCode, PendingIntent resolution) {
		super(errorCode, resolution);
	}

	public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
		a(activity, requestCode);
	}
}
