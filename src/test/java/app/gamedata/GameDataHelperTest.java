/*
 * Tests GameDataHelper directly against its database, with no scene involved. setUp registers a
 * player with an empty email and name and keeps that player's number. Each test then reads the
 * player's playerinfo row back through loadPlayerInfo. The column helpers open a fresh cursor for
 * each read and close it, so every value reflects the writes made before it.
 */
package app.gamedata;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameDataHelperTest {
	private GameDataHelper db;
	private String player;

	@Before
	public void setUp() {
		db = new GameDataHelper(RuntimeEnvironment.getApplication());
		// On a fresh database, an empty email and name makes player 1, who becomes the current
		// player.
		db.registerPlayer("", "");
		player = db.getCurrentPlayerNum();
	}

	private Cursor row() {
		// Returns a new cursor each time, which the caller must close.
		return db.loadPlayerInfo(player);
	}

	private int intColumn(String name) {
		Cursor c = row();
		int v = c.getInt(c.getColumnIndex(name));
		c.close();
		return v;
	}

	private String textColumn(String name) {
		Cursor c = row();
		String v = c.getString(c.getColumnIndex(name));
		c.close();
		return v;
	}

	@Test
	public void registerPlayerMakesADefaultCurrentPlayer() {
		assertEquals("1", player);
		assertEquals(5, intColumn("livesleft"));
		assertEquals(1, intColumn("cardslots"));
		assertEquals(0, intColumn("currentcash"));
		assertEquals("false", textColumn("adremove"));
		assertEquals("no", db.getGoogleSignedIn());
		db.registerPlayer("a@example.com", "Ann"); // the player without an email takes it
		assertEquals(1, db.countPlayers());
		assertEquals("a@example.com", textColumn("playeremail"));
		db.registerPlayer("b@example.com", "Bob");
		// A new email adds player 2 and makes it current.
		assertEquals("2", db.getCurrentPlayerNum());
		db.registerPlayer("a@example.com", "Ann");
		// A known email switches back to that player rather than adding one.
		assertEquals("1", db.getCurrentPlayerNum());
		db.registerPlayer("", ""); // player 3, without an email, beside two with one
		db.registerPlayer("c@example.com", "Cy"); // only player 3 takes it
		assertEquals("3", db.getCurrentPlayerNum());
		assertEquals(3, db.countPlayers());
		// player still holds "1", so this reads the row that took the first email.
		assertEquals("a@example.com", textColumn("playeremail"));
	}

	@Test
	public void cashIsAddedAndSpentWithThePurchase() {
		db.addCash(100, player);
		db.spendCashSetAttackChance(10, player, 3);
		db.spendCashSetPlayerStat(10, player, 4, "cardslots");
		db.spendCashSetFlagTrue(10, "adremove", player);
		db.spendCashAndAddLife(10, player);
		db.spendCashSetJokersRed(10, player, 2);
		// 100 is added and five purchases of 10 are made, so 100 - 50 = 50 is left.
		assertEquals(50, intColumn("currentcash"));
		assertEquals(3, intColumn("attackchance"));
		assertEquals(4, intColumn("cardslots"));
		assertEquals("true", textColumn("adremove"));
		// The life is added to the default 5.
		assertEquals(6, intColumn("livesleft"));
		assertEquals(2, intColumn("jokersdealtred"));
		db.spendCashSetFlagFalse(0, "adremove", player);
		assertEquals("false", textColumn("adremove"));
	}

	@Test
	public void levelResultsKeepTheBestAndCreditCash() {
		assertEquals(0, db.saveLevelResult(1, 100, 0, player, "2", 5, 1));
		// (100 - 0 + 1 + 5) * 1 = 106.
		assertEquals(106, intColumn("currentcash")); // (score - cost + level + lives) * multiplier
		// A lower score for the same level returns 1 and keeps 100, while the stars column takes
		// the new "3".
		assertEquals(1, db.saveLevelResult(1, 50, 0, player, "3", 5, 1));
		assertEquals(2, db.getNextLevelNumber(player));
		Cursor c = db.getLevelRows(player);
		assertEquals(1, c.getCount());
		c.moveToFirst();
		assertEquals("100", c.getString(c.getColumnIndex("levelScore")));
		assertEquals("3", c.getString(c.getColumnIndex("levelLocked")));
		c.close();
		assertEquals("100", db.getTotalScore(player));
		// A player with no rows totals "0".
		assertEquals("0", db.getTotalScore("9"));
	}

	@Test
	public void currentLevelFollowsThePlayersProgress() {
		assertEquals("1", db.getCurrentLevelNumber());
		db.saveLevelResult(1, 10, 0, player, "1", 5, 1);
		// Returns the next level, 2, and stores it as the current level.
		assertEquals(2, db.setCurrentLevelFromPlayer(player));
		assertEquals("2", db.getCurrentLevelNumber());
		// Advancing from level 2 makes 3 the current level.
		db.advanceLevel(2, 0, 0);
		assertEquals("3", db.getCurrentLevelNumber());
		db.setCurrentLevel(7);
		assertEquals("7", db.getCurrentLevelNumber());
	}

	@Test
	public void promotionsExpireAndSplitByWebsite() {
		db.addPromotion("websitetempKwikKash50", "1");
		db.addPromotion("dailyvideo", "2");
		db.addPromotion("toolong", "5"); // more than 3 days ahead is dropped
		Cursor c = db.getActivePromotions();
		// Only the two rows within three days are active.
		assertEquals(2, c.getCount());
		c.close();
		// The websitetempKwikKash50 row is the website one, and dailyvideo is the other.
		assertEquals(1, db.getWebsitePromotions().getCount());
		assertEquals(1, db.getNonWebsitePromotions().getCount());
		db.addPromotion("dailyvideo", "1"); // replaces the earlier row of the same type
		assertEquals(2, db.getActivePromotions().getCount());
	}

	@Test
	public void powersAreBoughtAndUsed() {
		db.addCash(50, player);
		db.purchasePower(20, "freezecomputer", player);
		db.reducePowerStock("freezecomputer", player, "1");
		db.spendCashSetPowDenStock(10, "freezecomputer", player);
		// 50 - 20 - 10 = 20 is left.
		assertEquals(20, intColumn("currentcash"));
		Cursor c = db.getPowers(player);
		assertEquals(1, c.getCount());
		assertEquals("freezecomputer", c.getString(c.getColumnIndex("powername")));
		// The stock ends at 9, from the 5 bought, less 1 used, then changed by
		// spendCashSetPowDenStock.
		assertEquals(9, c.getInt(c.getColumnIndex("powerstock")));
		assertEquals("true", c.getString(c.getColumnIndex("powerunlocked")));
		c.close();
		db.purchasePower(0, "freezecomputer", player); // buying again resets to one row of 5
		c = db.getPowers(player);
		assertEquals(1, c.getCount());
		assertEquals(5, c.getInt(c.getColumnIndex("powerstock")));
		c.close();
	}

	@Test
	public void livesAreAddedAndLost() {
		db.addLife(player);
		// Two added lives on the default 5 give 7.
		assertEquals("7", db.addLifeAndGetLives(player));
		db.loseLife(player);
		assertEquals("6", db.getLivesLeft(player));
		assertEquals("", db.getLivesLeft("9"));
	}
}
