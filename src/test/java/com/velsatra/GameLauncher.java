/*
 * Runs a command script against the game: each line becomes a touch, a wait, a back press or a
 * switch between two devices. After every command it follows any activities the current device
 * started, answers select-opponents screens and prints the screen dump. The invite flag stays set
 * until a select-opponents screen has been answered with the other device's player id.
 */
package com.velsatra;

import android.content.Intent;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README), left out of the normal test run: boots KwikGameActivity under
 * Robolectric, the host, and runs the commands of the file named by -Dcommands, printing the
 * engine's dump of the screen after each. Commands: tap X Y, down X Y, move X Y, release X Y,
 * wait SECONDS, back, other, invite; # starts a comment. X and Y are scene coordinates (800x480, y upward).
 * The host plays Play Games' select-opponents screen (auto-match with one opponent, or the other
 * player after invite) and the other player's device: other starts, on first use, a second
 * player's KwikMultiplayer and switches the commands to it; other again switches back.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {
	@Test
	public void run() throws Exception {
		// first is the device that booted the menu, game is the one receiving commands, and second
		// stays null until the first "other".
		GameHarness first = new GameHarness().start(), game = first, second = null;
		boolean invite = false;
		print(game, "start", false);
		String file = System.getProperty("commands");
		for (String line : file == null ? List.<String>of() : Files.readAllLines(Paths.get(file))) {
			// A blank line splits to one empty word, which the check below skips along with
			// comments.
			String[] w = line.trim().split("\\s+");
			if (w[0].isEmpty() || w[0].startsWith("#")) continue;
			switch (w[0]) {
			// A missing coordinate throws ArrayIndexOutOfBoundsException and ends the run.
			case "tap": game.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
			case "down": game.touch(0, Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
			case "move": game.touch(2, Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
			case "release": game.touch(1, Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
			case "wait": game.step(Float.parseFloat(w[1])); break;
			case "back": game.back(); break;
			case "invite": invite = true; break;
			case "other":
				if (second == null) second = new GameHarness().startMultiplayer(new Intent(first.activity(), KwikMultiplayer.class));
				game = game == first ? second : first;
				break;
			default:
				System.out.println("unknown command: " + line);
				// An unknown command skips the follow, the answer and the print for that line.
				continue;
			}
			// Loops until nothing more was started; follow may replace this device's controller
			// with a KwikMultiplayer along the way.
			for (Intent next; (next = game.follow()) != null; )
				System.out.println("-> started " + next + (next.getExtras() == null ? "" : " " + next.getExtras()));
			GameHarness opponent = game == first ? second : first;
			// Inviting needs the other device's playerId, which exists only once that device is in
			// KwikMultiplayer; the flag is cleared only when a screen is actually answered.
			if (invite && opponent != null && opponent.activity() instanceof KwikMultiplayer) {
				invite = !game.answerSelectOpponents(((KwikMultiplayer) opponent.activity()).googleApiClient.playerId);
			} else {
				// Without a pending invite, any select-opponents screen is answered with
				// auto-match.
				game.answerSelectOpponents();
			}
			print(game, line.trim(), game == second);
		}
		// Stops the promotion server that first.start() created.
		first.promotions.stop();
	}

	private static void print(GameHarness game, String title, boolean second) {
		System.out.println("=== " + title + " (" + game.activity().getClass().getSimpleName() + (second ? ", second player" : "") + ")");
		System.out.print(game.screen());
	}
}
