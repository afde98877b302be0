/*
 * Hides and then destroys the activity's banner ad view if one exists; as it changes a view, it
 * belongs on the UI thread.
 */
package com.velsatra;

import android.view.View;

class HideAdBannerTask implements Runnable {
	final KwikGameActivity activity;

	HideAdBannerTask(KwikGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.adView != null) {
			activity.adView.setVisibility(View.GONE);
			activity.adView.destroy();
		}
	}
}
