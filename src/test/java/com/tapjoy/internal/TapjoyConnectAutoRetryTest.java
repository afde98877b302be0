/*
 * Drives TapjoyConnectAutoRetry under Robolectric with a scripted subclass in place of the real
 * connect call. Scripted records every appID it is asked to try and answers success or failure by
 * attempt count, or keeps the first listener so a test can finish that attempt by hand. Heard
 * records the outcome each caller's listener receives and whether it arrived on the main thread.
 * Attempts run on a retry thread and outcomes are handed to the main looper, so the tests poll
 * through await, which idles that looper on every round. The tests check the backoff delays, the
 * wake-up on connectivity and how a connect made during an attempt or a backoff is handled.
 */
package com.tapjoy.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.tapjoy.TJConnectListener;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TapjoyConnectAutoRetryTest {
	private final Context app = RuntimeEnvironment.getApplication();

	/** Fails its first `failures` attempts, then succeeds; answers at once unless told to hold the first attempt. */
	static class Scripted extends TapjoyConnectAutoRetry {
		final int failures;
		final boolean holdFirst;
		/**
		 * A CopyOnWriteArrayList is used because doConnect runs on the retry thread while the test
		 * thread reads the list.
		 */
		final List<String> appIDs = new CopyOnWriteArrayList<String>();
		TJConnectListener held;

		Scripted(int failures, boolean holdFirst) {
			this.failures = failures;
			this.holdFirst = holdFirst;
		}

		@Override
		protected boolean doConnect(Context context, String appID, Hashtable connectFlags, TJConnectListener listener) {
			appIDs.add(appID);
			// The add above has already run, so a size of 1 marks the first attempt; that attempt
			// gets no answer until a test calls held directly.
			if (holdFirst && appIDs.size() == 1) {
				held = listener;
			} else if (appIDs.size() > failures) {
				listener.onConnectSuccess();
			} else {
				listener.onConnectFailure();
			}
			// Always reports the attempt as started, so only the listener calls decide success or
			// failure.
			return true;
		}
	}

	/** Records what a listener hears, and whether it heard it on the main thread. */
	static class Heard implements TJConnectListener {
		final List<String> calls = new CopyOnWriteArrayList<String>();

		@Override
		public void onConnectSuccess() {
			// Off-main deliveries get a different label, so an exact list comparison fails if a
			// callback arrives on the wrong thread.
			calls.add(Looper.myLooper() == Looper.getMainLooper() ? "success" : "success off main");
		}

		@Override
		public void onConnectFailure() {
			calls.add(Looper.myLooper() == Looper.getMainLooper() ? "failure" : "failure off main");
		}
	}

	/** Polls the retry thread's progress, bounded, delivering what it hands the main thread each time. */
	private static void await(BooleanSupplier condition) throws InterruptedException {
		// Polls every 5 ms for up to 5 seconds measured on System.nanoTime.
		for (long end = System.nanoTime() + 5_000_000_000L;; Thread.sleep(5)) {
			// Idling the main looper on each round runs any callbacks the retry thread posted
			// there; without it the listeners would never hear anything.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			// The assertion fails with "timed out" only once the deadline has passed, which ends
			// the loop.
			assertTrue("timed out", System.nanoTime() < end);
		}
	}

	@Test
	public void failsTwiceThenConnectsAndEachListenerHearsOneOutcome() throws Exception {
		Scripted auto = new Scripted(2, false);
		Heard first = new Heard();
		assertTrue(auto.connect(app, "app", new Hashtable(), first));
		// the third attempt comes after the 1 s backoff
		await(() -> auto.getState() == ConnectState.CONNECTED && !first.calls.isEmpty());
		assertTrue(auto.isConnected());
		// Three attempts were made: the two scripted failures and then the success.
		assertEquals(3, auto.appIDs.size());
		// a listener hears the outcome of the attempt it was queued for, once
		assertEquals(Arrays.asList("failure"), first.calls);

		Heard later = new Heard();
		// Null connect flags are accepted; once connected, a new connect makes no attempt (the
		// count stays 3) and its listener hears success on the next idle of the main looper.
		assertTrue(auto.connect(app, "app", null, later));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("success"), later.calls);
		assertEquals(3, auto.appIDs.size());
	}

	@Test
	public void alwaysFailingBacksOffAndWakesOnConnectivity() throws Exception {
		Scripted auto = new Scripted(Integer.MAX_VALUE, false);
		Heard heard = new Heard();
		auto.connect(app, "app", null, heard);
		await(() -> auto.appIDs.size() == 2 && auto.getState() == ConnectState.BACKOFF);
		// The delay starts at 1000 ms and is multiplied by four on each failure: 1000 after the
		// first failure, 4000 after the second, 16000 after the third.
		assertEquals(4000L, auto.retryDelay);
		await(() -> auto.appIDs.size() == 3 && auto.getState() == ConnectState.BACKOFF && !heard.calls.isEmpty());
		assertEquals(16000L, auto.retryDelay);
		assertFalse(auto.isConnected());
		// Three attempts failed, but the listener was queued only for the first one, so it hears a
		// single failure.
		assertEquals(Arrays.asList("failure"), heard.calls);

		// a network coming up ends the 4 s wait at once and starts again from the 1 s floor
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		await(() -> auto.appIDs.size() == 4 && auto.getState() == ConnectState.BACKOFF);
		// The attempt woken by the broadcast failed, so the floor of 1000 times four gives 4000
		// again.
		assertEquals(4000L, auto.retryDelay);
		assertFalse(auto.isConnected());
	}

	@Test
	public void connectWhileRunningQueuesTheNewestRequest() throws Exception {
		// The first attempt is held, so the object stays TRYING until the test answers it.
		Scripted auto = new Scripted(2, true);
		Heard a = new Heard(), b = new Heard(), c = new Heard();
		auto.connect(app, "a", null, a);
		assertEquals(ConnectState.TRYING, auto.getState());
		// while trying, the request waits for the next attempt and no attempt starts
		assertTrue(auto.connect(app, "b", null, b));
		assertEquals(Arrays.asList("a"), auto.appIDs);

		// Failing the held attempt lets the queued request run as attempt 2 with appID "b", which
		// also fails under failures = 2; each listener hears the outcome of its own attempt.
		auto.held.onConnectFailure();
		await(() -> auto.getState() == ConnectState.BACKOFF && !a.calls.isEmpty() && !b.calls.isEmpty());
		assertEquals(Arrays.asList("a", "b"), auto.appIDs);
		assertEquals(Arrays.asList("failure"), a.calls);
		assertEquals(Arrays.asList("failure"), b.calls);

		// while backing off, the request is tried at once
		assertTrue(auto.connect(app, "c", null, c));
		// Request "c" runs as attempt 3, which passes the failure count and connects.
		await(() -> auto.isConnected() && !c.calls.isEmpty());
		assertEquals(Arrays.asList("a", "b", "c"), auto.appIDs);
		assertEquals(Arrays.asList("success"), c.calls);
	}
}
