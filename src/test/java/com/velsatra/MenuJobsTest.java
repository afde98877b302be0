/*
 * Checks the main menu's jobs after Skip: the daily bonus, ad callbacks, sign-in and sign-out,
 * Rate Us, and the activity's timed purchase query and music volume. skip boots the game and
 * registers player 1, optionally pointing the bonus check at a different PromotionServer first;
 * player reads back one column of player 1's row. The @After method stops every server and
 * consumes all owned purchases, so each test begins with no purchases owned.
 */
package com.velsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import app.gamedata.GameDataHelper;
import com.a.a.a.b_2;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.common.api.GoogleApiClient;
import com.tapjoy.Tapjoy;
import nortevio.resources.ResourceManager;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import promotions.PromotionServer;

// J3, J13, J14, J16, J19: the main menu's daily bonus, ads, sign-in and rating, and the activity's timers.
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final GameDataHelper db = new GameDataHelper(app);
	private GameHarness game;
	private PromotionServer other;

	/** First run, then Skip (player 1) with the promotions service at server (null: the harness's). */
	private String skip(PromotionServer server) {
		game = new GameHarness().start().step(3);
		if ((other = server) != null)
			System.setProperty("promotions.url", server.url());
		return game.tap(540, 260).step(3).screen();
	}

	private String player(String column) {
		// Reads a column of player 1's row as a string, whatever the column's stored type.
		Cursor c = db.loadPlayerInfo("1");
		return c.getString(c.getColumnIndex(column));
	}

	private Intent tapRateUs() {
		// (480, 400) is Rate Us; the result is null when the tap started nothing.
		game.tap(480, 400);
		return shadowOf(game.activity()).getNextStartedActivity();
	}

	@After
	public void stop() throws Exception {
		game.promotions.stop();
		if (other != null)
			other.stop();
		// Consumes every purchase that b_2 reports, so items marked owned in one test do not carry
		// into the next.
		for (String p : new com.a.a.a.b_2().getPurchases(3, "", "inapp", null).getStringArrayList("INAPP_PURCHASE_DATA_LIST"))
			new com.a.a.a.b_2().consumePurchase(3, "", new JSONObject(p).getString("purchaseToken"));
	}

	@Test
	public void dailyBonusPaysOnceADayAndHoldsTheMenuUntilClosed() {
		assertTrue(skip(null).contains("Kwik Kash Awarded:100."));
		assertEquals("100", player("currentcash"));
		// Null here means the bonus dialog still holds the menu, so Rate Us starts nothing.
		assertNull(tapRateUs());
		// (610, 401) closes the bonus dialog.
		game.tap(610, 401).step(1);
		assertFalse(game.screen().contains("Kwik Kash Awarded"));
		game.tap(400, 100).step(3); // sign in rebuilds the menu: no second check today
		assertTrue(game.screen().contains("signout.png"));
		assertEquals("100", player("currentcash"));
	}

	@Test
	public void bonusWithNoneLeftStillGivesFifty() throws Exception {
		// A server with none left still pays 50 instead of 100.
		assertTrue(skip(new PromotionServer("websitetempKwikKash100", 100, 0)).contains("Kwik Kash Awarded:50."));
		assertEquals("50", player("currentcash"));
	}

	@Test
	public void failedBonusFetchRecordsNoSpecialsAndFreesTheMenu() throws Exception {
		PromotionServer gone = new PromotionServer("websitetempKwikKash100", 100, 3);
		// The server is stopped before use, so the bonus fetch fails.
		gone.stop();
		assertTrue(skip(gone).contains("\"No Bonus Left\""));
		Cursor c = db.getWebsitePromotions();
		assertTrue(c.moveToFirst());
		assertEquals("websitetempNoSpecials", c.getString(0));
		assertEquals("0", player("currentcash"));
		// After the failure the menu is free again, so Rate Us starts an activity.
		assertTrue(tapRateUs() != null);
	}

	@Test
	public void adsPromotionHidesTheBannerAndTheAdCallbacksAnswer() throws Exception {
		String menu = skip(new PromotionServer("websitetempADS", 2, 1));
		KwikGameActivity activity = (KwikGameActivity) game.activity();
		assertTrue(menu.contains("No Advertising banners"));
		assertEquals(View.GONE, activity.adView.getVisibility());
		assertTrue(activity.adView.destroyed);
		Cursor c = db.getActivePromotions();
		assertTrue(c.moveToFirst());
		assertEquals("websitetempADS", c.getString(0));
		// The promotion's value 2 is stored as a float.
		assertEquals(2, c.getFloat(1), 0.01);
		assertEquals("Currency-Coins:0", ShadowToast.getTextOfLatestToast());

		// The balance is reset to 0 right after the callback so later reads do not see 25.
		Tapjoy.balance = 25;
		ResourceManager.getInstance().tapjoyPlacement.showContent();
		game.step(0.1f);
		Tapjoy.balance = 0;
		assertEquals("Currency-Coins:25", ShadowToast.getTextOfLatestToast());

		db.incrementAdvertisingCount("1");
		assertEquals("1", player("advertisingcount"));
		// Showing an interstitial resets advertisingcount from 1 back to 0.
		Chartboost.showInterstitial("Default");
		game.step(0.1f);
		assertEquals("0", player("advertisingcount"));
	}

	@Test
	public void signInSignOutAutoSignInAndBackSignsOut() {
		skip(null);
		game.tap(610, 401).step(1);
		GoogleApiClient client = ResourceManager.getInstance().googleApiClient;
		assertTrue(game.screen().contains("White-signin_Long_base_44dp.png"));
		// (400, 100) is the sign-in button, and the same point signs out once signed in.
		game.tap(400, 100).step(3);
		assertTrue(client.isConnected());
		assertTrue(game.screen().contains("signout.png"));
		game.tap(400, 100).step(1);
		assertFalse(client.isConnected());

		db.setGoogleSignedInByEmail("yes", "");
		// (670, 320) opens Past Levels; backing out builds a new menu, which signs in on its own
		// because of the flag set above.
		game.tap(670, 320).step(3).back().step(3); // Past Levels and back: the new menu signs in by itself
		assertTrue(client.isConnected());
		assertTrue(game.screen().contains("signout.png"));
		// Back on the main menu signs out and moves the task to the back instead of finishing.
		game.back();
		assertFalse(client.isConnected());
		assertTrue(shadowOf(game.activity()).isTaskMovedToBack());
	}

	@Test
	public void rateUsOpensTheMarketElseTheStorePage() {
		skip(null);
		game.tap(610, 401).step(1);
		Intent market = tapRateUs();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.velsatra", market.getDataString());

		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.velsatra"));
		// With activity checking on, the market Intent resolves to nothing, so the game falls back
		// to the web page registered here.
		shadowOf(app).checkActivities(true);
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
		assertEquals(web.getDataString(), tapRateUs().getDataString());
	}

	@Test
	public void purchaseQueryEvery30sAppliesWhatIsOwnedAndMusicFollowsTheSetting() {
		skip(null);
		game.tap(610, 401).step(1);
		KwikGameActivity activity = (KwikGameActivity) game.activity();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		com.a.a.a.b_2.markOwnedForTest("com.velsatra_adremoval");
		com.a.a.a.b_2.markOwnedForTest("com.velsatra_pointmultiplylevel3");
		com.a.a.a.b_2.markOwnedForTest("com.velsatra_purchase5000");
		// A cost of 0 sets the flag without changing the cash total asserted below.
		db.spendCashSetFlagTrue(0, "attackimmunity", "1");
		// Thirty seconds lets the periodic purchase query run: cash becomes 100 from the bonus
		// plus 5000, multiplier becomes 4 and ads are removed; the 5000 item is consumed, so two
		// purchases remain owned.
		game.step(30);
		assertEquals("true", player("adremove"));
		assertEquals("false", player("attackimmunity"));
		assertEquals("4", player("multiplier"));
		assertEquals("5100", player("currentcash"));
		assertEquals(2, new com.a.a.a.b_2().getPurchases(3, "", "inapp", null).getStringArrayList("INAPP_PURCHASE_DATA_LIST").size());
		assertEquals(View.GONE, activity.adView.getVisibility());

		// Setting musicsound to 7 gives a music volume of 0.7 after one second.
		db.setPlayerColumnByEmail(7, "", "musicsound");
		game.step(1);
		assertEquals(0.7f, ResourceManager.getInstance().soundNorteVioMusic.mVolume, 0.001);
	}
}
