package com.velsatra;

import org.andengine.b.b.c.a_2;
import org.andengine.b.b.c.b_2;

/**
 * Posts the refresh work to the UI thread instead of running it on the calling thread.
 */
class HudUpdateScheduler implements a_2 {
	final KwikGameActivity activity;

	HudUpdateScheduler(KwikGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(b_2 arg0) {
		activity.runOnUiThread(new HudRefreshTask(this));
	}
}
