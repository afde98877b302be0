package com.velsatra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import java.lang.reflect.Field;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Hosts the game under Robolectric for the launcher and the job tests: start, time, touch, back, screen. */
public class GameHarness {
	public ActivityController<? extends Activity> controller;
	/** The promotions service stand-in the game is pointed at: it hands out Kwik Kash 100 three times. */
	public promotions.PromotionServer promotions;

	/** Starts the promotions stand-in, binds the billing stand-in as the device's service and starts KwikGameActivity. */
	public GameHarness start() {
		try {
			// A new process: no ad listener of an earlier test's activity is left in the AdColony stand-in.
			java.lang.reflect.Field adListeners = com.jirbo.adcolony.t.class.getDeclaredField("listeners");
			adListeners.setAccessible(true);
			((java.util.List<?>) adListeners.get(null)).clear();
			promotions = new promotions.PromotionServer("websitetempKwikKash100", 100, 3);
		} catch (java.io.IOException | ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		System.setProperty("promotions.url", promotions.url());
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName("com.android.vending", "InAppBillingService"), new com.a.a.a.b_2());
		controller = Robolectric.buildActivity(KwikGameActivity.class).setup();
		step(1);
		return this;
	}

	public Activity activity() {
		return controller.get();
	}

	public org.andengine.b.a_2 engine() {
		try {
			Field f = org.andengine.d.a.g.class.getDeclaredField("bs");
			f.setAccessible(true);
			return (org.andengine.b.a_2) f.get(controller.get());
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Advances game time: the engine's frames run on the main looper. */
	public GameHarness step(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
		return this;
	}

	/** A touch (0 down, 1 up, 2 move) handed to the engine on its update thread. */
	public GameHarness touch(int action, float x, float y) {
		org.andengine.b.a_2 engine = engine();
		engine.a(() -> engine.touch(action, x, y));
		return step(0.05f);
	}

	public GameHarness tap(float x, float y) {
		return touch(0, x, y).touch(1, x, y);
	}

	public GameHarness back() {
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
			controller.pause().stop();
			controller = Robolectric.buildActivity(KwikMultiplayer.class, next).setup();
			step(1);
		}
		return next;
	}
}
