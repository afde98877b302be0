/*
 * Checks the first start: the splash scene gives way to the main menu within three seconds, the
 * first-run menu offers only Sign in and Skip, and either choice registers player 1 and rebuilds
 * the full menu. Results are read from the engine's screen dump and from GameDataHelper.
 */
package com.velsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.gamedata.GameDataHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// J1, J2: the start reaches the main menu; a first run offers Sign in / Skip, and either registers a player.
@RunWith(RobolectricTestRunner.class)
public class GameStartTest {
	@Test
	public void splashThenFirstRunMenuThenSkipRegistersAPlayer() {
		GameHarness game = new GameHarness().start();
		// Right after start the splash scene is showing; step(3) below brings up the menu.
		assertTrue(game.screen().contains("scene app.game.SplashScene"));
		game.step(3);
		String menu = game.screen();
		assertTrue(menu, menu.contains("scene app.game.MainMenuScene"));
		assertTrue(menu.contains("White-signin_Long_base_44dp.png") && menu.contains("\"Skip\""));
		assertFalse(menu.contains("\"Play\""));
		GameDataHelper db = new GameDataHelper(RuntimeEnvironment.getApplication());
		// No player is registered yet, so the current player number is the empty string.
		assertEquals("", db.getCurrentPlayerNum());

		// (540, 260) is the Skip button in scene coordinates; after it the current player becomes
		// "1".
		game.tap(540, 260).step(3);
		assertEquals("1", db.getCurrentPlayerNum());
		menu = game.screen();
		assertTrue(menu, menu.contains("scene app.game.MainMenuScene"));
		assertTrue(menu.contains("\"Play\"") && menu.contains("\"Past Levels\"") && menu.contains("\"Multi Player\""));
		assertFalse(menu.contains("\"Skip\""));
	}

	@Test
	public void firstRunSignInRegistersTheAccountAndShowsTheFullMenu() {
		// (220, 260) is the sign-in button on the first-run menu.
		GameHarness game = new GameHarness().start().step(3).tap(220, 260).step(3);
		String menu = game.screen();
		assertTrue(menu, menu.contains("signout.png") && menu.contains("\"Play\"") && !menu.contains("\"Skip\""));
		GameDataHelper db = new GameDataHelper(RuntimeEnvironment.getApplication());
		android.database.Cursor player = db.loadPlayerInfo(db.getCurrentPlayerNum());
		// The stored e-mail must equal the account name of the client that ResourceManager holds.
		assertEquals(nortevio.resources.ResourceManager.getInstance().googleApiClient.accountName, player.getString(player.getColumnIndex("playeremail")));
		player.close();
	}
}
