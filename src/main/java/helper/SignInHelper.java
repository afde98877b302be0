/*
 * Talks to the platform's in-app billing service over a bound connection. startSetup binds the
 * service, and onServiceConnected stores the service and reports whether billing is supported.
 * After that, launchPurchase, queryInventory and consumePurchase call into the service directly,
 * so it must be connected before any of them runs. The field asyncOperation is a single-slot
 * guard: flagStartAsync claims it, and each operation frees it before its listener hears back.
 */
package helper;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import cards.ErrorCallback;
import cards.ErrorInfo;
import cards.InventoryListener;
import cards.PlayerProfile;
import cards.PowerUpState;
import cards.ProductListener;
import cards.Purchase;
import java.util.ArrayList;
import org.json.JSONException;

/**
 * The in-app billing helper over the billing service (com.a.a.a.a_2): setup, query of the owned
 * items, purchase, consume. One operation runs at a time: starting one while another runs throws
 * IllegalStateException, so callers end the previous one first with endAsyncOperation(). Query and
 * consume answer their listener later, on the main thread.
 */
public class SignInHelper implements ServiceConnection {
	private final Context context;
	/**
	 * queryInventory and consumePurchase post their work here, so both the service call and the
	 * listener call run on the main thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * This is null until onServiceConnected, and null again after onServiceDisconnected.
	 */
	private com.a.a.a.a_2 service;
	/**
	 * The listener is kept here because onServiceConnected, which comes later, must report to it.
	 */
	private ErrorCallback setupListener;
	/** The running operation, null when none runs. */
	private String asyncOperation;

	public SignInHelper(Context context) {
		this.context = context;
	}

	/** Binds the billing service; listener hears whether in-app billing is supported. */
	public void startSetup(ErrorCallback listener) {
		setupListener = listener;
		// Setting the package makes the intent explicit, so only that package's billing service
		// can be bound.
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
		// When bindService returns false, onServiceConnected never comes, so the listener hears
		// code 3 here instead.
		if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE))
			listener.a(new ErrorInfo(3, "Billing service unavailable on device."));
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		// The converted binder is stored for every later call in this class.
		service = com.a.a.a.b_2.a(binder);
		int response;
		try {
			response = service.isBillingSupported(3, context.getPackageName(), "inapp");
		} catch (RemoteException e) {
			// A RemoteException is reported as code 6, the same code the other operations use when
			// a service call fails.
			response = 6;
		}
		// Only response 0 counts as success; any other code, including 6 from the catch, is passed
		// on with the error message.
		setupListener.a(new ErrorInfo(response, response == 0 ? "Setup successful." : "Error checking for billing v3 support."));
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		service = null;
	}

	/**
	 * This claims the single operation slot. If another operation holds it, the method throws
	 * IllegalStateException naming both, and the running operation keeps the slot.
	 */
	private void flagStartAsync(String operation) {
		if (asyncOperation != null)
			throw new IllegalStateException("Can't start async operation (" + operation + ") because another async operation ("
					+ asyncOperation + ") is in progress.");
		asyncOperation = operation;
	}

	/** Ends the running operation's guard, so that the next one may start. */
	public void endAsyncOperation() {
		asyncOperation = null;
	}

	/**
	 * Asks the service for the buy screen of sku (payload goes with the purchase); it is started with
	 * requestCode. A refusal (on this machine always: user cancelled, or item already owned) goes to
	 * listener at once, with no purchase. A bought item shows in the next query of the owned items.
	 */
	public void launchPurchase(Activity activity, String sku, int requestCode, PowerUpState listener, String payload) {
		// The answer comes at once, so the guard only checks that no other operation runs.
		flagStartAsync("launchPurchase");
		endAsyncOperation();
		try {
			Bundle buy = service.getBuyIntent(3, context.getPackageName(), sku, "inapp", payload);
			int response = buy.getInt("RESPONSE_CODE");
			// Any nonzero RESPONSE_CODE ends the call with that code and a null purchase, so the
			// buy screen is never shown.
			if (response != 0) {
				listener.onPurchaseFinished(new ErrorInfo(response, "Unable to buy item"), null);
				return;
			}
			PendingIntent buyIntent = buy.getParcelable("BUY_INTENT");
			// The result of the buy screen goes back to activity under requestCode, not to
			// listener, and nothing here reads it.
			activity.startIntentSenderForResult(buyIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
		} catch (RemoteException | IntentSender.SendIntentException e) {
			// A failed service call and a failed intent launch both report code 6 with a null
			// purchase.
			listener.onPurchaseFinished(new ErrorInfo(6, "Failed to start the purchase of " + sku), null);
		}
	}

	/** Queries the owned items; listener gets them as a PlayerProfile (null on failure). */
	public void queryInventory(InventoryListener listener) {
		flagStartAsync("queryInventory");
		// queryInventory returns at once with the guard still held, and the query itself runs
		// later on the main thread.
		handler.post(() -> {
			ErrorInfo result;
			ArrayList<Purchase> purchases = new ArrayList<Purchase>();
			try {
				Bundle owned = service.getPurchases(3, context.getPackageName(), "inapp", null);
				int response = owned.getInt("RESPONSE_CODE");
				result = new ErrorInfo(response, response == 0 ? "Inventory refresh successful." : "Error refreshing inventory.");
				// Each record is parsed into a Purchase. A single bad record raises JSONException,
				// and code 6 is then reported instead of the query result.
				if (response == 0)
					for (String record : owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST"))
						purchases.add(new Purchase(record));
			} catch (RemoteException | JSONException e) {
				result = new ErrorInfo(6, "Error refreshing inventory.");
			}
			// The guard is freed before the listener runs, so the listener may start the next
			// operation, such as consuming one of the returned purchases.
			endAsyncOperation();
			listener.onInventoryResult(result, result.isSuccess() ? new PlayerProfile(purchases) : null);
		});
	}

	/** Consumes an owned purchase, so that it is owned no more (a consumable may be bought again). */
	public void consumePurchase(Purchase purchase, ProductListener listener) {
		flagStartAsync("consume");
		handler.post(() -> {
			ErrorInfo result;
			try {
				// The purchase's token selects what is consumed; the sku appears only in the
				// messages.
				int response = service.consumePurchase(3, context.getPackageName(), purchase.getToken());
				result = new ErrorInfo(response, (response == 0 ? "Successful consume of sku " : "Error consuming sku ") + purchase.getSku());
			} catch (RemoteException e) {
				result = new ErrorInfo(6, "Remote exception while consuming sku " + purchase.getSku());
			}
			// As in queryInventory, the guard is freed before the listener runs, so the listener
			// may start another operation.
			endAsyncOperation();
			listener.onProductResult(purchase, result);
		});
	}
}
