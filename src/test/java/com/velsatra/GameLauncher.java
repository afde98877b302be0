package com.velsatra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command (see README), left out of the normal test run: boots KwikGameActivity under
 * Robolectric, the host, and runs the commands of the file named by -Dcommands, printing the
 * engine's dump of the screen after each. Commands: tap X Y, down X Y, move X Y, release X Y,
 * wait SECONDS, back; # starts a comment. X and Y are scene coordinates (800x480, y upward).
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {
	private ActivityController<? extends Activity> controller;

	@Test
	public void run() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName("com.android.vending", "InAppBillingService"), new com.a.a.a.b_2());
		promotions.PromotionServer promotions = new promotions.PromotionServer("websitetempKwikKash100", 100, 3);
		System.setProperty("promotions.url", promotions.url());
		controller = Robolectric.buildActivity(KwikGameActivity.class).setup();
		step(1);
		print("start");
		String file = System.getProperty("commands");
		for (String line : file == null ? java.util.List.<String>of() : Files.readAllLines(Paths.get(file))) {
			String[] w = line.trim().split("\\s+");
			if (w[0].isEmpty() || w[0].startsWith("#")) continue;
			switch (w[0]) {
			case "tap":
				touch(0, w);
				touch(1, w);
				break;
			case "down": touch(0, w); break;
			case "move": touch(2, w); break;
			case "release": touch(1, w); break;
			case "wait": step(Float.parseFloat(w[1])); break;
			case "back":
				controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				step(0.1f);
				break;
			default:
				System.out.println("unknown command: " + line);
				continue;
			}
			follow();
			print(line.trim());
		}
		promotions.stop();
	}

	private org.andengine.b.a_2 engine() throws ReflectiveOperationException {
		Field f = org.andengine.d.a.g.class.getDeclaredField("bs");
		f.setAccessible(true);
		return (org.andengine.b.a_2) f.get(controller.get());
	}

	private void touch(int action, String[] w) throws ReflectiveOperationException {
		org.andengine.b.a_2 engine = engine();
		float x = Float.parseFloat(w[1]), y = Float.parseFloat(w[2]);
		// Touches reach the engine on the update thread, as the engine's input queue hands them on.
		engine.a(() -> engine.touch(action, x, y));
		step(0.05f);
	}

	private static void step(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** An activity the game starts: KwikMultiplayer is followed; any other Intent is reported. */
	private void follow() {
		Intent next;
		while ((next = shadowOf(controller.get()).getNextStartedActivity()) != null) {
			if (next.getComponent() != null && next.getComponent().getClassName().equals(KwikMultiplayer.class.getName())) {
				System.out.println("-> started " + next.getComponent().getShortClassName());
				controller.pause().stop();
				controller = Robolectric.buildActivity(KwikMultiplayer.class, next).setup();
				step(1);
			} else {
				System.out.println("-> intent " + next);
			}
		}
	}

	private void print(String title) throws ReflectiveOperationException {
		System.out.println("=== " + title + " (" + controller.get().getClass().getSimpleName() + ")");
		System.out.print(engine().dump());
	}
}
