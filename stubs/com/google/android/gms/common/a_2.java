// Stand-in for Play services' ConnectionResult (obfuscated name; ConnectionResult extends it): a failed connect and its resolution.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class a_2 {
	public final int errorCode;
	final PendingIntent resolution;

	a_2(int errorCode, PendingIntent resolution) {
		this.errorCode = errorCode;
		this.resolution = resolution;
	}

	// startResolutionForResult: the resolution's answer comes back to the activity under requestCode
	public void a(Activity activity, int requestCode) throws IntentSender.SendIntentException {
		if (resolution != null) {
			activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
		}
	}
}
