/*
 * Forwards Tapjoy connect results to the activity: failure calls onConnectFailed, success calls
 * onConnected, and no state is kept here.
 */
package com.velsatra;

import com.tapjoy.TJConnectListener;

class TapjoyConnectListener implements TJConnectListener {
	final KwikGameActivity activity;
	
	TapjoyConnectListener(KwikGameActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onConnectFailure() {
		activity.onConnectFailed();
	}	
	
	@Override
	public void onConnectSuccess() {
		activity.onConnected();
	}
}
