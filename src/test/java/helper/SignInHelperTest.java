/*
 * Tests SignInHelper's billing flow under Robolectric against b_2, an in-process billing service
 * that the app gets whenever it binds to the store's billing service. Answers arrive on the main
 * looper, so each operation is followed by idle() before its result is read. The shared results
 * list gathers every listener answer in order. The tests cover an empty inventory with a buy that
 * goes unpaid, an owned item that is listed, refused on buy and consumed once, and an operation
 * refused while another is unfinished.
 */
package helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Looper;
import cards.ErrorInfo;
import cards.PlayerProfile;
import cards.Purchase;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInHelperTest {
	private SignInHelper helper;
	/** Every result a listener got, in order. */
	private final List<ErrorInfo> results = new ArrayList<ErrorInfo>();
	private PlayerProfile profile;

	@Before
	public void setUp() {
		// Any bindService call for this component is answered with a fresh b_2 binder, so the
		// helper talks to this in-process billing service and not to the store.
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName("com.android.vending", "InAppBillingService"), new com.a.a.a.b_2());
		helper = new SignInHelper(RuntimeEnvironment.getApplication());
		helper.startSetup(results::add);
		idle();
		// The setup's own success is taken out, so in each test results.get(0) is the first answer
		// that the test itself caused.
		assertTrue(results.remove(0).isSuccess());
	}

	/**
	 * Runs every task queued on the main looper, which is where the billing answers are delivered.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private PlayerProfile query() {
		helper.queryInventory((result, owned) -> { results.add(result); profile = owned; });
		idle();
		return profile;
	}

	@Test
	public void nothingIsOwnedAndABuyEndsUnpaid() {
		assertFalse(query().hasPurchase("com.velsatra_adremoval"));
		assertTrue(results.get(0).isSuccess());

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		helper.launchPurchase(activity, "com.velsatra_adremoval", 10001, (result, purchase) -> {
			results.add(result);
			assertNull(purchase);
		}, "mypurchasetoken");
		// This is read with no idle, so the refusal must arrive during launchPurchase itself; b_2
		// answers code 1 for an item that is not owned.
		assertTrue(results.get(1).isFailure());
		assertFalse(query().hasPurchase("com.velsatra_adremoval"));
	}

	@Test
	public void anItemMarkedOwnedShowsAndConsumingItRemovesIt() {
		com.a.a.a.b_2.markOwnedForTest("com.velsatra_purchase5000");
		Purchase owned = query().getPurchaseData("com.velsatra_purchase5000");
		assertEquals("com.velsatra_purchase5000", owned.getSku());

		helper.launchPurchase(Robolectric.buildActivity(Activity.class).setup().get(), "com.velsatra_purchase5000", 10001,
				(result, purchase) -> results.add(result), "mypurchasetoken");
		// b_2 answers code 7 here because the sku is in its owned map.
		assertTrue(results.get(1).getMessage().contains("Item Already Owned"));

		helper.consumePurchase(owned, (purchase, result) -> results.add(result));
		idle();
		assertTrue(results.get(2).isSuccess());
		assertFalse(query().hasPurchase("com.velsatra_purchase5000"));

		helper.consumePurchase(owned, (purchase, result) -> results.add(result));
		idle();
		// Index 3 is the query just above. This second consume sends the same token, which b_2 has
		// already removed, so it answers 8 and the helper reports a failure.
		assertTrue(results.get(4).isFailure());
	}

	@Test
	public void anOperationIsRefusedWhileAnotherRunsUntilItsGuardIsEnded() {
		helper.queryInventory((result, owned) -> results.add(result));
		try {
			helper.consumePurchase(null, (purchase, result) -> results.add(result));
			fail("a second operation started while the query ran");
		} catch (IllegalStateException expected) {
		}
		helper.endAsyncOperation();
		query();
		// Two results are expected: the first query's answer, delivered once query() idles, and
		// the second query's answer; the refused consume added none.
		assertEquals(2, results.size());
	}
}
