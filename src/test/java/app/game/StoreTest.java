/*
 * Exercises the shop scene through taps on its rows. Each test reaches the menu, seeds player 1's
 * playerinfo row, opens the store with the tap at (770,430) and buys with buy(row). It then checks
 * both the stored columns and the text on screen. Kwik Kash items are paid from currentcash. The
 * money items go through com.a.a.a.b_2, whose owned list owned() reads and the @After method
 * empties, so one test's purchases cannot reach the next.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import app.gamedata.GameDataHelper;
import com.a.a.a.b_2;
import com.velsatra.GameHarness;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// J10, J11: the store, reached from the main menu; Kwik Kash items against the balance, money items through billing.
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	private final GameDataHelper db = new GameDataHelper(RuntimeEnvironment.getApplication());
	private GameHarness game;

	/** First run, Skip, the daily bonus panel closed: the full menu with player 1. */
	private void toMenu() {
		game = new GameHarness().start().step(3).tap(540, 260).step(3).tap(610, 401).step(1);
	}

	private void openStore() {
		game.tap(770, 430).step(3);
		assertTrue(game.screen(), game.screen().contains("scene app.game.ShopScene"));
	}

	/** Two taps on a row's buy button: the first asks "Confirm", the second buys. */
	private void buy(int row) {
		// Rows are 55 pixels apart downward from row 0 at y 350, so row 3 is at y 185; half a
		// second lets the result show.
		game.tap(580, 350 - row * 55).tap(580, 350 - row * 55).step(0.5f);
	}

	private String column(String name) {
		Cursor c = db.loadPlayerInfo("1");
		String value = c.getString(c.getColumnIndex(name));
		c.close();
		return value;
	}

	private List<String> owned() {
		// getPurchases is asked with 3 and "inapp", and the INAPP_PURCHASE_DATA_LIST of JSON
		// strings is taken from the result.
		return new com.a.a.a.b_2().getPurchases(3, "", "inapp", null).getStringArrayList("INAPP_PURCHASE_DATA_LIST");
	}

	@After
	public void consumeOwned() throws Exception {
		// Each owned item is consumed by its purchaseToken, so the next test starts owning
		// nothing.
		for (String purchase : owned())
			new com.a.a.a.b_2().consumePurchase(3, "", new JSONObject(purchase).getString("purchaseToken"));
	}

	@Test
	public void kwikKashBuysWhenTheBalanceAllowsAndIsRefusedWhenShort() {
		toMenu();
		db.addCash(1000, "1");
		int cash = Integer.parseInt(column("currentcash"));
		openStore();
		// The store opens on page 1 of 6 and draws the balance as plain text.
		assertTrue(game.screen().contains("\"1 / 6\"") && game.screen().contains("\"" + cash + "\""));

		buy(3); // 2nd card slot, 1000
		assertEquals(cash - 1000, Integer.parseInt(column("currentcash")));
		assertEquals("2", column("cardslots"));
		String screen = game.screen();
		assertTrue(screen, screen.contains("\"" + (cash - 1000) + "\"") && screen.contains("\"2nd Slot opened!\""));
		// After the buy, the slot row offers the next slot at 2500.
		assertTrue(screen.contains("\"3rd Card Slot Open\"") && screen.contains("\"2500\""));

		buy(3); // 3rd card slot, 2500: short
		// The balance left after paying 1000 is below 2500, so the refusal changes neither the
		// cash nor the slots.
		assertTrue(game.screen().contains("\"You need more Kwik Kash\""));
		assertEquals(cash - 1000, Integer.parseInt(column("currentcash")));
		assertEquals("2", column("cardslots"));

		// (765,270) turns the page, and (770,450) leaves for the menu.
		game.tap(765, 270).step(0.5f);
		assertTrue(game.screen().contains("\"2 / 6\"") && game.screen().contains("\"Power Resistance Level 1\""));
		game.tap(770, 450).step(3);
		assertTrue(game.screen().contains("scene app.game.MainMenuScene"));
	}

	@Test
	public void anUpgradeStoresTheBalanceItShows() {
		toMenu();
		// Attack chance 2 with 12000 cash makes the next level affordable.
		db.getWritableDatabase().execSQL("update playerinfo set attackchance=2, currentcash=12000");
		openStore();
		// Three page turns reach the page that offers the next level, 3%.
		game.tap(765, 270).tap(765, 270).tap(765, 270);
		assertTrue(game.screen().contains("\"Attack Chance 3%\""));
		buy(2); // 10000
		// Paying 10000 from 12000 leaves 2000, and attackchance rises to 3.
		assertEquals("3 2000", column("attackchance") + " " + column("currentcash"));
		assertTrue(game.screen().contains("\"2000\""));
	}

	@Test
	public void moneyItemsEndUnpaidAndWhatIsOwnedIsRestored() {
		toMenu();
		openStore();
		String cash = column("currentcash"), lives = column("livesleft");
		assertEquals("false", column("attackimmunity"));
		buy(1); // life, USD 0.99: the billing stand-in answers unpaid
		assertEquals(cash, column("currentcash"));
		assertEquals(lives, column("livesleft"));

		// Marks the immunity, the 1000 coins and the life as owned before the immunity row is
		// bought.
		com.a.a.a.b_2.markOwnedForTest("com.velsatra_immunetoattacks");
		com.a.a.a.b_2.markOwnedForTest("com.velsatra_purchase1000");
		com.a.a.a.b_2.markOwnedForTest("com.velsatra_lifepurchase");
		buy(4); // immunity: already owned, so the store restores what is owned
		assertEquals("true", column("attackimmunity"));
		assertTrue(game.screen().contains("\"Purchased\""));
		// Restoring credits the 1000 coins and one life on top of the balances read before.
		assertEquals(Integer.parseInt(cash) + 1000, Integer.parseInt(column("currentcash")));
		assertEquals(Integer.parseInt(lives) + 1, Integer.parseInt(column("livesleft")));
		// the coins and the life are consumed; the immunity stays owned
		assertEquals(1, owned().size());
	}

	@Test
	public void openingRevokesWhatIsNotOwnedAndRechargesLives() {
		toMenu();
		// Sets columns above their defaults with none of the matching items owned, and a lives
		// update an hour old.
		db.getWritableDatabase().execSQL("update playerinfo set adremove='true', multiplier=3, jokersdealtred=100,"
				+ " attackchance=7, livesleft=2, LivesUpdateDate=datetime('now','-1 hour')");
		openStore();
		// None of these is owned, so opening the store puts adremove and multiplier back to their
		// defaults.
		assertEquals("false", column("adremove"));
		assertEquals("1", column("multiplier"));
		assertEquals("0", column("jokersdealtred")); // at the bought level: reset
		assertEquals("7", column("attackchance")); // a level bought with Kwik Kash stays
		assertEquals("5", column("livesleft")); // four quarter hours recharge, up to 5
	}

	@Test
	public void noLifeIsSoldAtTheCap() {
		toMenu();
		// 99 is the lives cap; with 5000 cash the 2000 life is refused because of the cap, not the
		// balance.
		db.getWritableDatabase().execSQL("update playerinfo set livesleft=99, currentcash=5000");
		openStore();
		buy(0); // life, 2000
		assertTrue(game.screen().contains("\"Max Lives Purchased99\""));
		assertEquals("5000", column("currentcash"));
		assertEquals("99", column("livesleft"));
	}
}
