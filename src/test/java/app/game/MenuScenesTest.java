/*
 * Covers the menu's secondary scenes. Each test starts a fresh harness, reaches the main menu, and
 * opens a scene by tapping its item. It then checks what game.screen() lists, such as scene names,
 * image positions and quoted text, before returning to the menu. State is seeded through
 * GameDataHelper before a scene opens, and results are read back from player 1's playerinfo row.
 * The harness's promotions server and AdColony's static reward fields outlive a single test, so
 * the @After method stops the one and resets the others.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import app.gamedata.GameDataHelper;
import com.jirbo.adcolony.AdColony;
import com.velsatra.GameHarness;
import nortevio.resources.ResourceManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

// J7, J8, J9, J12, J17: level select, options, high scores, promotions and credits, reached from the main menu.
@RunWith(RobolectricTestRunner.class)
public class MenuScenesTest {
	/**
	 * Built on the application context at construction; player 1's row exists only after toMenu
	 * has run.
	 */
	private final GameDataHelper db = new GameDataHelper(RuntimeEnvironment.getApplication());
	private GameHarness game;

	/** First run, Skip, the daily bonus panel closed: the full menu with player 1. */
	private void toMenu() {
		game = new GameHarness().start().step(3).tap(540, 260).step(3).tap(610, 401).step(1);
	}

	private void open(float x, float y, String scene) {
		game.tap(x, y).step(2);
		// The trailing newline makes the match exact, so one scene name cannot pass as the prefix
		// of a longer one; the whole screen text is the failure message.
		assertTrue(game.screen(), game.screen().contains("scene app.game." + scene + "\n"));
	}

	private void assertMenu() {
		assertTrue(game.screen(), game.screen().contains("scene app.game.MainMenuScene"));
	}

	private String column(String name) {
		Cursor c = db.loadPlayerInfo("1");
		String value = c.getString(c.getColumnIndex(name));
		c.close();
		return value;
	}

	/** The leaderboard the last tap opened, with its request code. */
	private String leaderboard() {
		// getNextStartedActivityForResult removes the entry it returns, so each call sees only
		// what was started since the last one, or null if nothing was.
		IntentForResult r = shadowOf(game.activity()).getNextStartedActivityForResult();
		return r == null ? null : r.intent.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID") + " " + r.requestCode;
	}

	/** The ad stand-in keeps V4VC listeners in a static list: earlier tests' activities would be paid too. */
	@After
	public void stopPromotions() {
		game.promotions.stop();
		// Restores the reward of one Life that the tests expect by default, after the promotion
		// tests overwrite it.
		AdColony.rewardName = "Life";
		AdColony.rewardAmount = 1;
	}

	@Test
	public void levelSelectListsLevelsByStarsPagesAndStartsTheTappedLevel() {
		toMenu();
		for (int level = 1; level <= 25; level++)
			db.saveLevelResult(level, 10, 0, "1", "" + level % 4, 5, 1);
		open(670, 320, "LevelSelectScene");
		String grid = game.screen();
		assertTrue(grid.contains("level1stars.png @70,350") && grid.contains("level3stars.png @230,350"));
		assertTrue(grid.contains("level0stars.png @630,180") && !grid.contains("\"25\""));
		game.tap(730, 420).step(2);
		assertMenu();
		open(670, 320, "LevelSelectScene");
		// Action codes 0, 2 and 1 are MotionEvent down, move and up: a drag from x 70 to 740 turns
		// to page 2.
		game.touch(0, 70, 100).touch(2, 400, 100).touch(1, 740, 100);
		assertTrue(game.screen().contains("text \"2\" @757,118") && game.screen().contains("\"25\" @315,366"));
		// (150,350) on page 2 is level 23, which becomes the current level and starts.
		game.tap(150, 350).step(3);
		assertEquals("23", db.getCurrentLevelNumber());
		assertTrue(game.screen().startsWith("scene app.game.GameScene\n"));
	}

	@Test
	public void optionsSlidersAndChoicesPersistAndReachTheMenu() {
		toMenu();
		open(700, 430, "OptionsScene");
		game.touch(0, 630, 250).touch(2, 600, 250).touch(1, 570, 250);
		// Dragging the music slider to x 540 stores "4" and sets the playing volume to 0.5 while
		// the finger is still down.
		game.touch(0, 510, 180).touch(2, 540, 180);
		assertEquals(0.5f, ResourceManager.getInstance().soundNorteVioMusic.mVolume, 0.001f);
		assertEquals("4", column("musicsound"));
		// Lifting at x 575 stores "6"; the two taps set googlesignedin to "yes" and notifyallow to
		// "no".
		game.touch(1, 575, 180).tap(550, 310).tap(650, 120);
		assertEquals("6 6", column("soundeffects") + " " + column("musicsound"));
		assertEquals("yes no", column("googlesignedin") + " " + column("notifyallow"));
		game.tap(700, 440).step(2);
		assertMenu();
		// The saved setting is still applied after options closes.
		assertEquals(0.6f, ResourceManager.getInstance().soundNorteVioMusic.mVolume, 0.001f);
	}

	@Test
	public void highScoresShowTheTotalsAndHandBackLeaderboardIntents() {
		toMenu();
		// The two results total 120 + 80 = 200 in score and 2 + 3 = 5 in stars, and make level 3
		// the top level.
		db.saveLevelResult(1, 120, 0, "1", "2", 5, 1);
		db.saveLevelResult(2, 80, 0, "1", "3", 5, 1);
		open(100, 430, "HighScoresScene");
		String stats = game.screen();
		for (String line : new String[] { "Score: 200", "Top Level: 3", "Stars: 5", "MultiPlayer Wins: 0" })
			assertTrue(stats, stats.contains("\"" + line + "\""));
		// The first tap at (600,290) connects the client rather than opening a leaderboard, so
		// nothing was started for a result.
		game.tap(600, 290).step(0.5f);
		assertNull(leaderboard());
		assertTrue(ResourceManager.getInstance().googleApiClient.isConnected());
		// Once the client is connected, the same tap hands back the leaderboard intent.
		game.tap(600, 290);
		assertEquals("GAMES_ID_PLACEHOLDER_1 12345", leaderboard());
		game.tap(400, 110);
		assertEquals("GAMES_ID_PLACEHOLDER_4 1234555", leaderboard());
		game.tap(700, 430).step(2);
		assertMenu();
	}

	@Test
	public void promotionsListTheBonusAndTheDailyVideoPaysALife() {
		toMenu();
		open(400, 310, "PromotionScene");
		String promotions = game.screen();
		// The first run's Early Bird award of 100 is listed beside the offer of the daily video.
		assertTrue(promotions.contains("\"Early Bird Awarded: Kwik Kash Awarded:100\"") && promotions.contains("\"Daily Bonus Video\""));
		// The video pays the default reward of one Life, so lives go from 5 to 6, and the scene
		// and its music carry on.
		game.tap(550, 290).step(2);
		assertEquals("6", column("livesleft"));
		assertTrue(game.screen().contains("scene app.game.PromotionScene\n"));
		assertTrue(ResourceManager.getInstance().soundNorteVioMusic.isPlaying());
		game.tap(700, 430).step(2);
		assertMenu();
	}

	@Test
	public void aTempVideoRewardIsRecordedAndTheEarlyBirdChecksTheServer() throws Exception {
		toMenu();
		AdColony.rewardName = "tempKwikKash25";
		AdColony.rewardAmount = 25;
		// Deleting every promotion row leaves only the awards this test makes on screen.
		db.getWritableDatabase().delete("promotions", null, null);
		int cash = Integer.parseInt(column("currentcash"));
		open(400, 310, "PromotionScene");
		game.tap(550, 290).step(2);
		// The reward named tempKwikKash25 is credited as 25 cash, and the daily video is no longer
		// offered.
		assertEquals(cash + 25, Integer.parseInt(column("currentcash")));
		assertTrue(game.screen().contains("\"Daily Video Awarded: Kwik Kash Awarded:25\""));
		assertFalse(game.screen().contains("\"Daily Bonus Video\""));
		// With the server stopped, the Early Bird check shows Checking Specials and then Try
		// Tomorrow after 1.5 seconds.
		game.promotions.stop();
		game.tap(200, 290);
		assertTrue(game.screen().contains("\"Checking Specials\""));
		game.step(1.5f);
		assertTrue(game.screen().contains("\"Try Tomorrow!\""));
		game.promotions = new promotions.PromotionServer("websitetempKwikKash100", 100, 1);
		// The new server's address is handed to the scene through the promotions.url system
		// property.
		System.setProperty("promotions.url", game.promotions.url());
		game.tap(200, 290).step(2);
		// In all, 25 from the video plus 100 from the Early Bird gives 125.
		assertEquals(cash + 125, Integer.parseInt(column("currentcash")));
		assertTrue(game.screen().contains("\"Early Bird Awarded: Kwik Kash Awarded:100\""));
	}

	// Without an AdColony video the daily video falls back to Chartboost, whose reward asks the promotions service.
	@Test
	public void theDailyVideosChartboostFallbackFindsNoneLeft() throws Exception {
		toMenu();
		java.lang.reflect.Field zones = AdColony.class.getDeclaredField("zones");
		zones.setAccessible(true);
		((java.util.Set<?>) zones.get(null)).clear(); // no AdColony video: Chartboost's "Default" plays instead
		game.promotions.stop();
		// This server is built with a last argument of 0 rather than 1; the test expects its
		// reward check to end in Try Tomorrow.
		game.promotions = new promotions.PromotionServer("websitetempKwikKash100", 100, 0);
		System.setProperty("promotions.url", game.promotions.url());
		open(400, 310, "PromotionScene");
		// Seven seconds cover the video and the server call.
		game.tap(550, 290).step(7);
		assertTrue(game.screen(), game.screen().contains("\"Try Tomorrow!\""));
	}

	private void openCredits() {
		open(200, 430, "CreditsScene");
	}

	@Test
	public void creditsShowAndCloseToTheMenu() {
		toMenu();
		openCredits();
		String credits = game.screen();
		assertTrue(credits.contains("\"Credits\"") && credits.contains("\"EPM Soundideas hollywoodedge\""));
		assertTrue(credits.contains("\"lumenwave\"") && credits.contains("\"Northwind Apps Studio\""));
		game.tap(700, 430).step(1);
		assertMenu();
	}

	@Test
	public void theBackKeyLeavesEachSceneForTheMenu() {
		toMenu();
		open(670, 320, "LevelSelectScene");
		// No Levels rows yet: level 1 alone is offered.
		assertTrue(game.screen().contains("level0stars.png @70,350") && !game.screen().contains("@150,350"));
		// Each round backs out of the open scene and opens the next one; null marks credits,
		// opened through openCredits, so scenes has one entry more than items.
		String[] scenes = { "OptionsScene", "HighScoresScene", "PromotionScene", null };
		float[][] items = { { 700, 430 }, { 100, 430 }, { 400, 310 } };
		for (int i = 0; i < scenes.length; i++) {
			game.back().step(2);
			assertMenu();
			if (scenes[i] != null) open(items[i][0], items[i][1], scenes[i]); else openCredits();
		}
		// The last back leaves credits.
		game.back().step(2);
		assertMenu();
	}
}
