/*
 * Runs the game's lifecycle in the engine's order: engine options, then the view tree, then
 * resources, then the first scene. onCreateResources starts billing, the games client and the ad
 * and reward services, and hands them with the engine to ResourceManager, which other code reads
 * through getInstance. The save methods bring the stored upgrades, multipliers and records in line
 * with the owned products. The handle methods credit consumed coin and life products, parsed from
 * a message made of a sku and a colon. Each database access opens its own GameDataHelper and
 * closes it before returning.
 */
package com.velsatra;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.gamedata.GameDataHelper;
import cards.InventoryListener;
import cards.PlayerProfile;
import cards.ProductListener;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.Plus;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;
import helper.SignInHelper;
import nortevio.resources.ResourceManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The main activity: it builds the engine and the platform objects, fills ResourceManager with
 * them before SceneManager is first touched, shows the splash and, after the splash timer, the
 * main menu. The back key goes to the active scene's back handler (loadResources).
 */
public class KwikGameActivity extends SimpleBaseGameActivity implements TJGetCurrencyBalanceListener {
	/**
	 * Fixed 800x480 view shared by the engine options and ResourceManager; the ratio policy keeps
	 * this aspect ratio on other screens.
	 */
	private Camera camera;
	/**
	 * Added hidden at the top center of the layout and handed to ResourceManager.
	 */
	private com.facebook.share.a.f facebookView;
	/**
	 * Banner added at the bottom center of the layout; package-private, so other classes in the
	 * package read it directly.
	 */
	AdView adView;
	/** Set by BillingConnection while the billing service is bound, null otherwise. */
	com.a.a.a.a_2 billingService;
	/**
	 * Created and started in onCreateResources; the setup result goes to GameActivityListener.
	 */
	SignInHelper billingHelper;
	final InventoryListener resultListener = new PurchaseQueryListener(this);
	final ProductListener gameEventListener = new PlayerScoreListener(this);
	/** Null until the splash has loaded the sounds and music. */
	ResourceManager resources;
	int attackChance, attackPower, jokersDealtRed, jokersDealtBlack;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera and the resolution policy share the same 800 by 480 size, so scene
		// coordinates match the camera's frame.
		this.camera = new Camera(0, 0, 800, 480);

		// true requests full screen, and the orientation is locked to landscape to match the wide
		// camera.
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(800, 480), this.camera);
		// Multi-touch is enabled, so more than one touch area can receive events at once.
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		// SCREEN_ON keeps the display lit while the activity runs.
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);

		return engineOptions;
	}

	// ************************************************************************************************
	// Procedure: onSetContentView - The render surface with the ad banner and the Facebook view over it
	// ************************************************************************************************
	@Override
	protected void onSetContentView() {
		// A FrameLayout stacks its children in the order they are added, so the render surface is
		// drawn first and the banner and the hidden view sit over it.
		final FrameLayout frameLayout = new FrameLayout(this);
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setRenderer(this.mEngine, this);
		frameLayout.addView(mRenderSurfaceView, new FrameLayout.LayoutParams(SimpleBaseGameActivity.createSurfaceViewLayoutParams()));

		// The scenes load, show and hide the banner; the menu shows and hides the Facebook view.
		this.adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		frameLayout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		this.facebookView = new com.facebook.share.a.f(this);
		facebookView.setVisibility(View.GONE);
		frameLayout.addView(facebookView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

		// The frame fills the whole window.
		this.setContentView(frameLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
	}

	// ************************************************************************************************
	// Procedure: onCreateResources - Start the services and fill ResourceManager
	// ************************************************************************************************
	@Override
	protected void onCreateResources() {
		// The games client is only built here, not connected; other code reaches it through
		// ResourceManager and calls connect there, as onActivityResult does.
		GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this)
				.addApi(Games.API).addApi(Plus.API)
				.addScope(Games.SCOPE_GAMES).addScope(Plus.SCOPE_PLUS_LOGIN).build();

		// Helper setup starts now and reports to GameActivityListener; the bindService call below
		// finishes asynchronously through BillingConnection.
		billingHelper = new SignInHelper(this);
		billingHelper.startSetup(new GameActivityListener(this));
		// The intent is limited to one package, so the binding targets only that package's billing
		// service.
		bindService(new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
				new BillingConnection(this), Context.BIND_AUTO_CREATE);

		// The default interstitial is cached right after start, so it is ready before any scene
		// asks to show it.
		Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
		Chartboost.setDelegate(new ChartboostListener(this));
		Chartboost.cacheInterstitial("Default");
		AdColony.configure(this, "version:1.0,store:google", "YOUR_ADCOLONY_APP_ID",
				"YOUR_ADCOLONY_ZONE_ID", "YOUR_ADCOLONY_V4VC_ZONE_ID", "ADCOLONY_ZONE_ID");
		// The reward listener is added right after configure, so reward callbacks go to
		// AdColonyVideoListener.
		AdColony.addV4VCListener(new AdColonyVideoListener(this));
		// The connect result arrives later on TapjoyConnectListener; nothing here waits for it.
		Tapjoy.connect(getApplicationContext(), "YOUR_TAPJOY_SDK_KEY", null, new TapjoyConnectListener(this));

		// SceneManager's instance reads the engine from ResourceManager, so this runs first.
		ResourceManager.initialize(this.mEngine, this, this.camera, this.getVertexBufferObjectManager(), getApplicationContext(), getResources(),
				googleApiClient, billingService, billingHelper, adView,
				new AdColonyVideoAd("YOUR_ADCOLONY_ZONE_ID"), new AdColonyV4VCAd("YOUR_ADCOLONY_V4VC_ZONE_ID"),
				facebookView, new com.facebook.share.a.o(),
				new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build(),
				new com.facebook.share.a.a_2(),
				new TJPlacement(this, "YOUR_TAPJOY_VIDEO_PLACEMENT", new TapjoyPlacementListener(this)),
				new TJPlacement(this, "YOUR_TAPJOY_PLACEMENT", new TapjoyPlacementListenerAlt(this)));
	}

	// ************************************************************************************************
	// Procedure: onCreateScene - Show the splash, then the menu after the splash timer
	// ************************************************************************************************
	@Override
	protected Scene onCreateScene() {
		// showSplash reports the built splash through this callback, which makes it the engine's
		// scene.
		SceneManager.getInstance().showSplash(new IGameInterface.OnCreateSceneCallback() {
			@Override
			public void onCreateSceneFinished(final Scene pScene) {
				mEngine.setScene(pScene);
			}
		});
		// This is the only place the field is filled, after showSplash, so code that runs before
		// onCreateScene sees null.
		resources = ResourceManager.getInstance();

		// ShowMenuCallback shows the menu; the other two repeat while the game runs.
		this.mEngine.registerUpdateHandler(new TimerHandler(2f, new ShowMenuCallback(this)));
		// TimerHandler takes the interval in seconds, and true resets the timer after each firing,
		// so MusicVolumeSyncCallback runs about once a second and HudUpdateScheduler every 30
		// seconds.
		this.mEngine.registerUpdateHandler(new TimerHandler(1f, true, new MusicVolumeSyncCallback(this)));
		this.mEngine.registerUpdateHandler(new TimerHandler(30f, true, new HudUpdateScheduler(this)));

		return SceneManager.getInstance().getActiveScene();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed by returning true, so the default finish never runs; other keys
		// go on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getActiveScene().loadResources();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 9001 is the sign-in resolution MainMenuScene starts when a connection fails.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful resolution reconnects; any other request code or result is ignored
		// apart from the super call.
		if (requestCode == 9001 && resultCode == RESULT_OK) {
			ResourceManager.getInstance().googleApiClient.connect();
		}
	}

	/**
	 * Shows a long toast at the top center; it must be called on a thread with a Looper, as
	 * Toast.makeText requires.
	 */
	public void showToast(final String pMessage) {
		Toast toast = Toast.makeText(this, pMessage, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, -90);
		toast.show();
	}

	/**
	 * Nothing waits for the Tapjoy connection: the menu asks Tapjoy.isConnected() when it is built.
	 */
	void onConnected() {
	}

	/**
	 * Empty like onConnected; a failed connection has no effect here.
	 */
	void onConnectFailed() {
	}

	@Override
	public void onGetCurrencyBalanceResponse(String currencyName, int balance) {
		// For currency name coins and balance 120, the message reads Currency-coins:120.
		ResourceManager.getInstance().showMessage("Currency-" + currencyName + ":" + balance);
	}

	/**
	 * A failed balance request is dropped without any message.
	 */
	@Override
	public void onGetCurrencyBalanceResponseFailure(String error) {
	}

	// ************************************************************************************************
	// Procedure: save* - Bring the stored upgrades in line with the owned products (PurchaseQueryListener)
	// ************************************************************************************************
	void savePurchaseFlag(PlayerProfile pProfile, String pSku, String pFlag) {
		// The flag is written both ways, true when owned and false when not, so the stored flag
		// mirrors ownership; both calls pass 0 first and use the current player.
		GameDataHelper data = new GameDataHelper(this);
		if (pProfile.hasPurchase(pSku)) {
			data.spendCashSetFlagTrue(0, pFlag, data.getCurrentPlayerNum());
		} else {
			data.spendCashSetFlagFalse(0, pFlag, data.getCurrentPlayerNum());
		}
		data.close();
	}

	void saveMultiplier(PlayerProfile pProfile, String pSku, String pMultiplier) {
		// Unlike the flag, a multiplier is written only when the product is owned; losing the
		// product leaves the stored multiplier as it was.
		if (pProfile.hasPurchase(pSku)) {
			GameDataHelper data = new GameDataHelper(this);
			data.spendCashSetMultiplier(0, data.getCurrentPlayerNum(), pMultiplier);
			data.close();
		}
	}

	/**
	 * Owned sets the column to pLevel; not owned resets it to 0 only when pCurrent is pLevel.
	 * Returns the value now stored (pCurrent when nothing was written).
	 */
	int saveRecord(PlayerProfile pProfile, String pSku, String pColumn, int pLevel, int pCurrent) {
		GameDataHelper data = new GameDataHelper(this);
		// With pLevel 3 and pCurrent 3: owned stores 3 and returns 3, and not owned stores 0 and
		// returns 0. With pCurrent 2 and not owned, nothing is written and 2 is returned.
		if (pProfile.hasPurchase(pSku)) {
			data.spendCashSetPlayerStat(0, data.getCurrentPlayerNum(), pLevel, pColumn);
			pCurrent = pLevel;
		} else if (pCurrent == pLevel) {
			data.spendCashSetPlayerStat(0, data.getCurrentPlayerNum(), 0, pColumn);
			pCurrent = 0;
		}
		// The helper is closed on every path, including the one with no write.
		data.close();
		return pCurrent;
	}

	/**
	 * An owned coin pack or life is consumed; PlayerScoreListener then credits it.
	 */
	void savePurchaseAmounts(PlayerProfile pProfile, String pSku) {
		if (pProfile.hasPurchase(pSku)) {
			// The task is posted with runOnUiThread, so this returns before it runs; an unowned
			// sku posts nothing.
			runOnUiThread(new RefreshPurchasesTask(this, pProfile, pSku));
		}
	}

	void onPromotionsLoaded() {
		// The task is posted with runOnUiThread, so the caller may be on any thread.
		runOnUiThread(new HideAdBannerTask(this));
	}

	// ************************************************************************************************
	// Procedure: handle* - Credit a consumed product, given as its sku and a colon
	// ************************************************************************************************
	void handleCoinPurchase(String pMessage) {
		// "com.velsatra_purchase5000:" adds 5000 Kwik Kash.
		if (pMessage.startsWith("com.velsatra_purchase")) {
			GameDataHelper data = new GameDataHelper(this);
			// The amount is the text between the prefix and the first colon. A message without a
			// colon makes indexOf return -1 and substring throw, and non-digit text there makes
			// parseInt throw NumberFormatException.
			data.addCash(Integer.parseInt(pMessage.substring("com.velsatra_purchase".length(), pMessage.indexOf(':'))),
					data.getCurrentPlayerNum());
			data.close();
		}
	}

	void handleLifePurchase(String pMessage) {
		// Only the exact string with its trailing colon matches; each match calls
		// addLifeAndGetLives once for the current player, and the value it returns is not used.
		if (pMessage.equals("com.velsatra_lifepurchase:")) {
			GameDataHelper data = new GameDataHelper(this);
			data.addLifeAndGetLives(data.getCurrentPlayerNum());
			data.close();
		}
	}
}
