/*
 * Bridges one Tapjoy connect attempt back to the waiting retry loop. Either callback writes the
 * result to the loop's connected field and then counts down the latch.
 */
package com.tapjoy.internal;

import com.tapjoy.TJConnectListener;

import java.util.concurrent.CountDownLatch;

/**
 * The listener of one retry attempt: records the outcome on the loop, then releases the loop waiting on the latch.
 */
final class ConnectCallback implements TJConnectListener {
	private final TapjoyConnectAutoRetry.RetryLoop loop;
	private final CountDownLatch latch;

	ConnectCallback(TapjoyConnectAutoRetry.RetryLoop loop, CountDownLatch latch) {
		this.loop = loop;
		this.latch = latch;
	}

	@Override
	public void onConnectSuccess() {
		// The flag is written before countDown, so the loop reads this attempt's result once await
		// releases it.
		loop.connected = true;
		latch.countDown();
	}

	@Override
	public void onConnectFailure() {
		loop.connected = false;
		latch.countDown();
	}
}
