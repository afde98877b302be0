/*
 * Timer callback that, each time it fires, posts a HudRefreshTask to the UI thread, so the billing
 * inventory query runs there and not on the engine's update thread.
 */
package com.velsatra;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class HudUpdateScheduler implements ITimerCallback {
	final KwikGameActivity activity;

	HudUpdateScheduler(KwikGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimePassed(TimerHandler arg0) {
		activity.runOnUiThread(new HudRefreshTask(this));
	}
}
