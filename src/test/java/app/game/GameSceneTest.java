/*
 * Drives the single-player level through a GameHarness. Each test builds a fresh harness and taps
 * through registration and the daily bonus panel to reach the menu. It then seeds the
 * GameDataHelper database so that Play lands on a chosen level, and plays or steps the clock.
 * Assertions compare the scene's live GameScene fields and the text listed by game.screen() with
 * rows read straight from the database. The order is always menu() first, then database setup,
 * then the tap that opens the level, since the helpers need both game and db set.
 */
package app.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import app.gamedata.GameDataHelper;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.common.api.GoogleApiClient;
import com.velsatra.GameHarness;
import com.velsatra.SceneManager;
import java.util.Arrays;
import java.util.stream.IntStream;
import nortevio.resources.ResourceManager;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// J4, J5: the single-player level, reached from the menu; the deal is random, so moves are chosen from the scene's fields.
@RunWith(RobolectricTestRunner.class)
public class GameSceneTest {
	/**
	 * Set by menu(); every test calls menu() before anything else, so the helpers here assume it
	 * is non-null.
	 */
	private GameHarness game;
	/**
	 * Built on the Robolectric application context; the assertions on saved scores and cash rely
	 * on it seeing the rows the running scene writes.
	 */
	private GameDataHelper db;

	/** Skip registers player 1; the daily bonus panel is closed. */
	private void menu() {
		// A new harness per test; each step(n) gives the scene n seconds to finish a transition
		// before the next tap reaches it.
		game = new GameHarness().start().step(3).tap(540, 260).step(3).tap(610, 401).step(1);
		db = new GameDataHelper(RuntimeEnvironment.getApplication());
	}

	/** With level 1 saved, Play starts level 2. */
	private GameScene playLevel2() {
		// Records level 1 for player 1 with score 20 and the stars argument "3", which makes level
		// 2 the player's next level; it also credits cash by the formula checked in
		// GameDataHelperTest.
		db.saveLevelResult(1, 20, 0, "1", "3", 5, 1);
		// (130,320) is the menu's Play; three seconds let the level scene become active before
		// scene() reads it.
		game.tap(130, 320).step(3);
		return scene();
	}

	private static GameScene scene() {
		// The cast throws ClassCastException if the active scene is anything else, such as the
		// tutorial, which fails the test at the point of the wrong turn.
		return (GameScene) SceneManager.getInstance().getActiveScene();
	}

	private String power(String name, String column) {
		// Reads one column of the named power's Powerstable row; values come back as text, so
		// callers compare with strings such as "4" or "true".
		Cursor c = db.getReadableDatabase().rawQuery("select " + column + " from Powerstable where powername=?", new String[] { name });
		// The moveToFirst result is not checked: a power with no row makes getString throw and
		// fails the test.
		c.moveToFirst();
		String value = c.getString(0);
		c.close();
		return value;
	}

	private int cash() {
		// Read fresh on each call, so the balance can be taken before a level and compared after
		// it.
		Cursor c = db.loadPlayerInfo("1");
		int cash = c.getInt(c.getColumnIndex("currentcash"));
		c.close();
		return cash;
	}

	// J4: a new player's Play is the tutorial, whose Skip starts level 1; a freeze stops the computer for one stock;
	// cards matching by colour score 1, a pair 20; the win saves the result and Next Level starts level 2.
	@Test
	public void levelIsPlayedToAWinAndNextLevelFollows() {
		menu();
		// Player 1 gets five card slots at a cost of 0 before Play, so the level deals into five
		// slots.
		db.spendCashSetCardSlots(0, "1", "5");
		// A free purchase gives a stock of 5, which is why one use below leaves "4".
		db.purchasePower(0, "freezecomputer", "1");
		game.tap(130, 320).step(3);
		assertTrue(game.screen().contains("scene app.game.CardGameScene"));
		game.tap(80, 180).step(3);
		GameScene s = scene();
		assertEquals(1, s.currentLevel);
		assertTrue(game.screen().contains("\"Level 1 Match by color Score 20 points\""));

		// Two taps at (650,270) leave 4 of the 5 bought, in the scene and in the Powerstable, so
		// the pair uses a single stock; computerTicksLeft reads -1 once the computer is frozen.
		game.tap(650, 270).tap(650, 270);
		assertEquals(4, s.freezeCount);
		assertEquals("4", power("freezecomputer", "powerstock"));
		assertEquals(-1, s.computerTicksLeft);

		// Taken before play so the payout can be checked once the level is won.
		int cash = cash();
		boolean paired = false;
		// At most 400 rounds of 0.2 seconds, 80 seconds of game time, while gamePhase stays 1, the
		// phase a level is in while being played; the bound stops an unlucky deal from hanging the
		// test.
		for (int t = 0; t < 400 && s.gamePhase == 1; t++) {
			boolean busy = false;
			// No move is made while any card is busy, so each tap acts on settled cards.
			for (int i = 0; i < s.cardCount; i++) busy |= s.cardBusy[i];
			// pair[2] is taken as the number of pairs present, each worth 20 points in the check
			// below.
			int[] pair = s.scorer.findPairs(s.cardValues, s.cardCount);
			if (!busy && pair[2] > 0) {
				int before = s.accumulatedScore;
				game.tap(180, 150);
				// Claiming must add exactly 20 per pair; for example, two pairs raise 35 to 75.
				assertEquals(before + 20 * pair[2], s.accumulatedScore);
				paired = true;
			} else if (!busy) {
				for (int i = 0; i < s.cardCount; i++) {
					// The first card whose best centre slot is not 5 is played, at x = 190 + 95 *
					// i, so card 2 is tapped at x 380.
					if (s.findBestCenterSlot(i) != 5) {
						game.tap(190 + 95 * i, 65);
						break;
					}
				}
			}
			int before = s.accumulatedScore;
			game.step(0.2f);
			// Over any 0.2-second step the score may rise by at most 1, one colour match, so pair
			// points arrive only through the tap above.
			assertTrue(s.accumulatedScore - before <= 1);
		}
		// The loop must have taken the pair branch at least once, so the win covers both ways of
		// scoring.
		assertTrue(paired);
		// Two seconds let the win panel appear and the result be saved.
		game.step(2);
		assertTrue(game.screen().contains("\"Level 1 Complete!\""));
		assertEquals(Integer.toString(s.accumulatedScore), db.getLevelScore("1", "1"));
		// The payout is the player's score less the computer's, plus the level number 1 and the 5
		// lives, with a multiplier of 1; for example, 23 against 4 pays 23 - 4 + 1 + 5 = 25.
		assertEquals(cash + s.accumulatedScore - s.computerScore + 1 + 5, cash());

		// (250,140) is Next Level; scene() is read again rather than reusing s, so the check holds
		// whether or not a new scene object is made.
		game.tap(250, 140).step(3);
		assertEquals(2, scene().currentLevel);
		assertEquals("2", db.getCurrentLevelNumber());
	}

	// J4: the back key asks before leaving and resumes; the computer scores on its timers; when the seconds run out a
	// Chartboost interstitial shows, a life goes and shows on the panel; an in-level unlock takes two taps and the
	// Kwik Kash; Try Again starts again; a loss after Kwik Help gave a life costs it.
	@Test
	public void timeRunsOutCostsALife() {
		menu();
		GameScene s = playLevel2();
		// An interstitial is cached under "Default" before play, so its absence after the level
		// ends shows that it was shown.
		assertTrue(Chartboost.hasInterstitial("Default"));
		// The first back opens the quit question; the index check means its text is drawn after,
		// so over, panelpause.png.
		game.back();
		String quit = game.screen();
		assertTrue(quit.indexOf("\"Are you sure you\"") > quit.indexOf("panelpause.png"));
		// The second back resumes play, and 94 seconds run the level clock out.
		game.back().step(94);
		String screen = game.screen();
		assertTrue(screen.contains("\"Time is up!\""));
		// Lives drop from the starting 5 to 4, and the count is drawn over the info panel.
		assertTrue(screen.indexOf("\"Lives Left 4\"") > screen.indexOf("panelmenuinfo.png"));
		assertEquals("4", db.getLivesLeft("1"));
		assertTrue(s.computerScore > 0);
		// the level's end showed the cached Chartboost interstitial, not AdColony's fallback
		game.step(5);
		assertFalse(Chartboost.hasInterstitial("Default"));
		assertEquals(0, ResourceManager.getInstance().adColonyAd.shown);
		// J15: the result panel's share button hands the Open Graph content to the share dialog
		game.tap(60, 140);
		android.content.Intent share = org.robolectric.Shadows.shadowOf(game.activity()).getNextStartedActivity();
		assertEquals("games.celebrate", share.getStringExtra("actionType"));
		assertEquals("Sample Course", share.getStringExtra("games.og:title"));

		// Two taps on the locked confuse power: the first asks, the second tries to unlock and is
		// refused for lack of Kwik Kash.
		game.tap(740, 320).tap(740, 320);
		assertEquals("You need more Kwik Kash", ShadowToast.getTextOfLatestToast());
		db.addCash(1000, "1");
		// After 1000 is added, one more tap completes the unlock, giving a stock of 5.
		game.tap(740, 320);
		assertEquals(5, s.confuseCount);
		assertEquals("true", power("confusecomputer", "powerunlocked"));

		// (550,140) is Try Again; the restart resets the computer's score and gives nearly the
		// full time back.
		game.tap(550, 140).step(1);
		assertEquals(1, s.gamePhase);
		assertEquals(0, s.computerScore);
		assertTrue(s.remainingSeconds > 80);

		// the last life lost, Kwik Help gives one back and a second slot, dealt from Try Again; the next loss costs
		// the life and offers a video, as the help is had
		db.getWritableDatabase().execSQL("update playerinfo set livesleft=1");
		game.step(94);
		assertTrue(game.screen().contains("\"Kwik Help\""));
		// Still "1" after the loss, as Kwik Help gives back the life just lost.
		assertEquals("1", db.getLivesLeft("1"));
		game.tap(550, 140).step(1);
		// The second slot is drawn at x 285, one step of 95 after the first at 190.
		assertTrue(game.screen().contains(".png @285,65"));
		game.step(94);
		screen = game.screen();
		// With the help already had, this loss takes lives to 0 and offers the video instead.
		assertTrue(screen.contains("\"Lives Left 0\"") && screen.contains("\"Out of lives? Watch a video for one\""));
		assertFalse(screen.contains("\"Kwik Help\""));
	}

	// Kwik Help's point-drop offer (levels 16 to 29) gives a life and the power, whose stock shows in the next round.
	@Test
	public void pointDropOfferShowsItsStockInTheNextRound() {
		menu();
		// Saving levels 1 to 15 makes Play open level 16, the first level of the offer's range.
		for (int n = 1; n <= 15; n++) db.saveLevelResult(n, 20, 0, "1", "3", 5, 1);
		db.getWritableDatabase().execSQL("update playerinfo set livesleft=1");
		game.tap(130, 320).step(3);
		assertEquals(16, scene().currentLevel);
		// 104 seconds run the clock out on the last life.
		game.step(104);
		assertTrue(game.screen().contains("\"Kwik Help\""));
		// The point-drop stock is already in the Powerstable while the offer is showing, before
		// any further tap.
		assertEquals("5", power("pointdropcomputer", "powerstock"));
		game.tap(550, 140).step(1);
		// After Try Again, the stock of 5 is drawn beside the point-drop button.
		assertTrue(game.screen().contains("text \"5\" @166,268"));
	}

	// An active "No Advertising" promotion keeps the level's end free of interstitials.
	@Test
	public void noAdvertisingPromotionShowsNoInterstitial() {
		menu();
		// The promotion is added for player 1 with a days argument of "1", so it is active for
		// this level.
		db.addPromotion("tempADS", "1");
		playLevel2();
		game.step(100);
		assertTrue(game.screen().contains("\"Time is up!\""));
		// The cached interstitial is still there, so none was shown at the level's end.
		assertTrue(Chartboost.hasInterstitial("Default"));
		assertEquals(0, ResourceManager.getInstance().adColonyAd.shown);
	}

	// The computer's clear deck attack puts the cards it took under the computer's deck, and none of the deck is lost.
	@Test
	public void cardsTakenByTheClearDeckAttackGoUnderTheComputersDeck() {
		menu();
		GameScene s = playLevel2();
		// Steps in half seconds, for up to 30 seconds, until the computer has drawn at least two
		// cards from its 52-card deck.
		for (int t = 0; t < 60 && s.computerDeckIndex < 2; t++) game.step(0.5f);
		// The expected order is the undrawn cards followed by the taken cards 7 and 8; at index 2
		// that is 50 cards plus 2.
		int[] deck = IntStream.concat(Arrays.stream(s.computerDeck, s.computerDeckIndex, 52), IntStream.of(7, 8)).toArray();
		Sprite cards = new Sprite(655, 85, s.resources.cardPlayerBack, s.vboManager);
		// A card-back sprite at (655,85) is passed as the moved item, and onModifierFinished is
		// called directly, so no animation has to run.
		new AddTakenCardsListener(s, cards, 2, new int[] { 7, 8 }).onModifierFinished(null, cards);
		game.step(0.05f);
		// The deck's tail must equal that list: the taken cards sit at the end, under the deck,
		// and no undrawn card moved or was lost.
		assertArrayEquals(deck, Arrays.copyOfRange(s.computerDeck, 52 - deck.length, 52));
	}

	// J5: each level file has every attribute the level loaders read, with values the level can be played with.
	@Test
	public void everyLevelFileParses() {
		menu();
		// Level 2 is opened only so that a GameScene exists to call loadLevel on.
		GameScene s = playLevel2();
		// requiredScore must rise strictly from level to level, so level 1 needs more than 0 and
		// each later level more than the one before.
		int required = 0;
		for (int n = 1; n <= 30; n++) {
			s.loadLevel(n);
			assertTrue("level " + n, s.requiredScore > required && s.levelSeconds > 0 && s.computerTurnTicks > 0
					&& s.cardGenerateRandomTicks > 0 && s.cardStayRandomSeconds > 0 && s.attackResistance > 0 && s.computerHandSize <= 5
					&& s.levelType <= 8 && s.computerAbilityType <= 8 && s.objectiveTitle.equals("Level " + n));
			required = s.requiredScore;
		}
	}

	// A power's first use unlocks its achievement only when signed in, then never again (the Powerstable keeps it);
	// a power with no stock does nothing.
	@Test
	public void achievementUnlocksOnceAndAPowerWithoutStockDoesNothing() {
		menu();
		db.purchasePower(0, "freezecomputer", "1");
		db.purchasePower(0, "pointdropcomputer", "1");
		// Taking away the 5 just bought leaves the point-drop stock at 0.
		db.reducePowerStock("pointdropcomputer", "1", "5");
		GameScene s = playLevel2();
		GoogleApiClient client = ResourceManager.getInstance().googleApiClient;
		// Used while the client is not connected; the 21 seconds pass before the achievement list
		// is checked.
		game.tap(650, 270).step(21);
		assertTrue(client.achievements.isEmpty());
		assertEquals("false", power("freezecomputer", "googleplayunlocked"));
		client.connect();
		// The short step lets connect take effect before the second use.
		game.step(0.1f).tap(650, 270).step(21);
		// The first use while connected records one achievement and sets googleplayunlocked to
		// "true".
		assertEquals(1, client.achievements.size());
		assertEquals("true", power("freezecomputer", "googleplayunlocked"));
		client.achievements.clear();
		// After the list is cleared, a third use records nothing, because the Powerstable flag is
		// already "true".
		game.tap(650, 270);
		assertTrue(client.achievements.isEmpty());
		// Three uses leave 2 of the stock of 5.
		assertEquals(2, s.freezeCount);

		// (135,270) is point drop; with no stock, both the count and the stored stock stay 0.
		game.tap(135, 270);
		assertEquals(0, s.pointDropCount);
		assertEquals("0", power("pointdropcomputer", "powerstock"));
	}
}
