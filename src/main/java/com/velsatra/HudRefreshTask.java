/*
 * Runnable posted by HudUpdateScheduler: it ends any pending billing operation, then starts an
 * inventory query that reports to the activity's resultListener.
 */
package com.velsatra;

class HudRefreshTask implements Runnable {
	final HudUpdateScheduler outer;

	HudRefreshTask(HudUpdateScheduler outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		if (outer.activity.billingHelper != null) {
			outer.activity.billingHelper.endAsyncOperation();
		}
		outer.activity.billingHelper.queryInventory(outer.activity.resultListener);
	}
}
