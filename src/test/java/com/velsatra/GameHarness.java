/*
 * Hosts the game's activities under Robolectric for the tests and the command-line launcher. start
 * brings up a promotion server, binds the billing component to a b_2 instance and builds
 * KwikGameActivity. Every other method posts input to the AndEngine Engine or the activity and
 * then idles the main looper for a span of game time, because the engine's frames run there.
 * controller always holds the activity being driven; follow replaces it with a KwikMultiplayer
 * when the game starts one, and screen reads the engine's text dump.
 */
package com.velsatra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import com.jirbo.adcolony.AdColony;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import org.andengine.engine.Engine;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Hosts the game under Robolectric for the launcher and the job tests: start, time, touch, back, screen. */
public class GameHarness {
	public ActivityController<? extends Activity> controller;
	/** The promotions service stand-in the game is pointed at: it hands out Kwik Kash 100 three times. */
	public promotions.PromotionServer promotions;

	/** Starts the promotions stand-in, binds the billing stand-in as the device's service and starts KwikGameActivity. */
	public GameHarness start() {
		try {
			// A new process: no ad listener of an earlier test's activity is left in the AdColony stand-in.
			java.lang.reflect.Field adListeners = AdColony.class.getDeclaredField("listeners");
			adListeners.setAccessible(true);
			((java.util.List<?>) adListeners.get(null)).clear();
			promotions = new promotions.PromotionServer("websitetempKwikKash100", 100, 3);
		} catch (java.io.IOException | ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		// Hands the server's URL to the game through a system property; MenuJobsTest later
		// overwrites the same property to switch servers.
		System.setProperty("promotions.url", promotions.url());
		// Bound to this component name, any bindService call from the game for it connects to the
		// given b_2 instance.
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName("com.android.vending", "InAppBillingService"), new com.a.a.a.b_2());
		// setup() takes the activity through create, start and resume; step(1) then runs one
		// second of frames.
		controller = Robolectric.buildActivity(KwikGameActivity.class).setup();
		step(1);
		return this;
	}

	/** Starts a KwikMultiplayer of its own, a second player's device, with the Intent the menu starts. */
	public GameHarness startMultiplayer(Intent intent) {
		// Replaces controller, so from here on the harness drives only this activity and not the
		// one it held before.
		controller = Robolectric.buildActivity(KwikMultiplayer.class, intent).setup();
		return step(1);
	}

	/**
	 * Answers the select-opponents screen the game opened, as Play Games does: the invitees, or auto-match with one
	 * opponent when there are none. Other screens started for a result (the waiting room) are left unanswered.
	 * Tells whether a select-opponents screen was answered.
	 */
	public boolean answerSelectOpponents(String... invitees) {
		boolean answered = false;
		// Drains every activity started for a result and answers only the select-opponents ones;
		// any others are taken from the queue and left unanswered.
		for (ShadowActivity.IntentForResult opened; (opened = shadowOf(controller.get()).getNextStartedActivityForResult()) != null; ) {
			if ("com.google.android.gms.games.SELECT_OPPONENTS".equals(opened.intent.getAction())) {
				Intent result = new Intent().putStringArrayListExtra("players", new ArrayList<>(Arrays.asList(invitees)));
				if (invitees.length == 0) {
					// With no invitees the result asks for auto-match with exactly one opponent,
					// min and max both 1.
					result.putExtra("min_automatch_players", 1).putExtra("max_automatch_players", 1);
				}
				shadowOf(controller.get()).receiveResult(opened.intent, Activity.RESULT_OK, result);
				// Half a second of frames lets the game act on the result before the next started
				// activity is read.
				step(0.5f);
				answered = true;
			}
		}
		return answered;
	}

	public Activity activity() {
		return controller.get();
	}

	public Engine engine() {
		try {
			// The engine is read by reflection from SimpleBaseGameActivity's private mEngine
			// field.
			Field f = SimpleBaseGameActivity.class.getDeclaredField("mEngine");
			f.setAccessible(true);
			return (Engine) f.get(controller.get());
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Advances game time: the engine's frames run on the main looper. */
	public GameHarness step(float seconds) {
		// Seconds become whole milliseconds, truncated: 0.05 becomes 50 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
		return this;
	}

	/** A touch (0 down, 1 up, 2 move) handed to the engine on its update thread. */
	public GameHarness touch(int action, float x, float y) {
		Engine engine = engine();
		// The touch runs on the engine's update thread and not on the caller's; the 50 ms step
		// afterwards lets a frame process it.
		engine.runOnUpdateThread(() -> engine.touch(action, x, y));
		return step(0.05f);
	}

	public GameHarness tap(float x, float y) {
		// Down and then up at the same point, each followed by 50 ms, so a tap advances 100 ms of
		// game time.
		return touch(0, x, y).touch(1, x, y);
	}

	public GameHarness back() {
		// Sends both halves of a key press, so handlers that act on either down or up are
		// triggered.
		activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return step(0.1f);
	}

	public String screen() {
		return engine().dump();
	}

	/** The next activity the game started: KwikMultiplayer is started in its place; other Intents are returned. */
	public Intent follow() {
		Intent next = shadowOf(controller.get()).getNextStartedActivity();
		if (next != null && next.getComponent() != null
				&& next.getComponent().getClassName().equals(KwikMultiplayer.class.getName())) {
			// Pauses and stops the current activity before the new controller replaces it, as
			// leaving for another activity would; the Intent is still returned so callers can
			// inspect it.
			controller.pause().stop();
			startMultiplayer(next);
		}
		return next;
	}
}
