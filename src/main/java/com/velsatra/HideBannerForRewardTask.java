/*
 * UI-thread job that hides the activity's ad banner and then destroys it; it does nothing when no
 * banner exists.
 */
package com.velsatra;

import android.view.View;

/**
 * Hides the banner and then destroys it. Its caller posts it to the UI thread.
 */
class HideBannerForRewardTask implements Runnable {
	final AdColonyVideoListener outer;

	HideBannerForRewardTask(AdColonyVideoListener outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		// A null adView means there is no banner to hide, so nothing runs.
		if (outer.activity.adView != null) {
			outer.activity.adView.setVisibility(View.GONE);
			outer.activity.adView.destroy();
		}
	}
}
