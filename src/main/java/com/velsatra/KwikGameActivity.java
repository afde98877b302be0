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
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;
import helper.SignInHelper;
import nortevio.resources.ResourceManager;

/**
 * The main activity: it builds the engine and the platform objects, fills ResourceManager with
 * them before SceneManager is first touched, shows the splash and, after the splash timer, the
 * main menu. The back key goes to the active scene's back handler (loadResources).
 */
public class KwikGameActivity extends org.andengine.d.a.g implements TJGetCurrencyBalanceListener {
	private org.andengine.b.a.a_2 camera;
	private com.facebook.share.a.f facebookView;
	com.google.android.gms.ads.f adView;
	/** Set by BillingConnection while the billing service is bound, null otherwise. */
	com.a.a.a.a_2 billingService;
	SignInHelper billingHelper;
	final InventoryListener resultListener = new PurchaseQueryListener(this);
	final ProductListener gameEventListener = new PlayerScoreListener(this);
	/** Null until the splash has loaded the sounds and music. */
	ResourceManager game;
	int attackChance, attackPower, jokersDealtRed, jokersDealtBlack;

	@Override
	public org.andengine.b.c.c_2 d() {
		this.camera = new org.andengine.b.a.a_2(0, 0, 800, 480);

		final org.andengine.b.c.c_2 engineOptions = new org.andengine.b.c.c_2(true,
				org.andengine.b.c.f.LANDSCAPE_FIXED, new org.andengine.b.c.a.d_2(800, 480), this.camera);
		engineOptions.c().a(true);
		engineOptions.d().b(true).a(true);
		engineOptions.a(org.andengine.b.c.i.SCREEN_ON);

		return engineOptions;
	}

	// ************************************************************************************************
	// Procedure: a - The render surface with the ad banner and the Facebook view over it
	// ************************************************************************************************
	@Override
	protected void a() {
		final FrameLayout frameLayout = new FrameLayout(this);
		this.bt = new org.andengine.opengl.e.i(this);
		this.bt.a(this.bs, this);
		frameLayout.addView(bt, new FrameLayout.LayoutParams(org.andengine.d.a.g.t()));

		// The scenes load, show and hide the banner; the menu shows and hides the Facebook view.
		this.adView = new com.google.android.gms.ads.f(this);
		adView.setAdSize(com.google.android.gms.ads.e.g);
		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		frameLayout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		this.facebookView = new com.facebook.share.a.f(this);
		facebookView.setVisibility(View.GONE);
		frameLayout.addView(facebookView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

		this.setContentView(frameLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
	}

	// ************************************************************************************************
	// Procedure: b - Start the services and fill ResourceManager
	// ************************************************************************************************
	@Override
	protected void b() {
		com.google.android.gms.common.api.f googleApiClient = new com.google.android.gms.common.api.g(this)
				.a(com.google.android.gms.games.c_2.c).a(com.google.android.gms.plus.e.c)
				.a(com.google.android.gms.games.c_2.b).a(com.google.android.gms.plus.e.d).b();

		billingHelper = new SignInHelper(this);
		billingHelper.startSetup(new GameActivityListener(this));
		bindService(new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
				new BillingConnection(this), Context.BIND_AUTO_CREATE);

		Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
		Chartboost.setDelegate(new ChartboostListener(this));
		Chartboost.cacheInterstitial("Default");
		com.jirbo.adcolony.t.configure(this, "version:1.0,store:google", "YOUR_ADCOLONY_APP_ID",
				"YOUR_ADCOLONY_ZONE_ID", "YOUR_ADCOLONY_V4VC_ZONE_ID", "ADCOLONY_ZONE_ID");
		com.jirbo.adcolony.t.a(new AdColonyVideoListener(this));
		Tapjoy.connect(getApplicationContext(), "YOUR_TAPJOY_SDK_KEY", null, new TapjoyConnectListener(this));

		// SceneManager's instance reads the engine from ResourceManager, so this runs first.
		ResourceManager.initialize(this.bs, this, this.camera, this.o(), getApplicationContext(), getResources(),
				googleApiClient, billingService, billingHelper, adView,
				new com.jirbo.adcolony.ay("YOUR_ADCOLONY_ZONE_ID"), new com.jirbo.adcolony.at("YOUR_ADCOLONY_V4VC_ZONE_ID"),
				facebookView, new com.facebook.share.a.o(),
				new com.google.android.gms.ads.d_2().b(com.google.android.gms.ads.b_2.a).a(),
				new com.facebook.share.a.a_2(),
				new TJPlacement(this, "YOUR_TAPJOY_VIDEO_PLACEMENT", new TapjoyPlacementListener(this)),
				new TJPlacement(this, "YOUR_TAPJOY_PLACEMENT", new TapjoyPlacementListenerAlt(this)));
	}

	// ************************************************************************************************
	// Procedure: c - Show the splash, then the menu after the splash timer
	// ************************************************************************************************
	@Override
	protected org.andengine.c.d.e c() {
		SceneManager.getInstance().showSplash(new org.andengine.d.c_2() {
			@Override
			public void a(final org.andengine.c.d.e pScene) {
				bs.a(pScene);
			}
		});
		game = ResourceManager.getInstance();

		// PauseSceneCallback shows the menu; the other two repeat while the game runs.
		this.bs.a(new org.andengine.b.b.c.b_2(2f, new PauseSceneCallback(this)));
		this.bs.a(new org.andengine.b.b.c.b_2(1f, true, new MusicVolumeSyncCallback(this)));
		this.bs.a(new org.andengine.b.b.c.b_2(30f, true, new HudUpdateScheduler(this)));

		return SceneManager.getInstance().getActiveScene();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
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
		if (requestCode == 9001 && resultCode == RESULT_OK) {
			ResourceManager.getInstance().googleApiClient.a();
		}
	}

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

	void onConnectFailed() {
	}

	@Override
	public void onGetCurrencyBalanceResponse(String currencyName, int balance) {
		ResourceManager.getInstance().showMessage("Currency-" + currencyName + ":" + balance);
	}

	@Override
	public void onGetCurrencyBalanceResponseFailure(String error) {
	}

	// ************************************************************************************************
	// Procedure: save* - Bring the stored upgrades in line with the owned products (PurchaseQueryListener)
	// ************************************************************************************************
	void savePurchaseFlag(PlayerProfile pProfile, String pSku, String pFlag) {
		GameDataHelper data = new GameDataHelper(this);
		if (pProfile.hasPurchase(pSku)) {
			data.spendCashSetFlagTrue(0, pFlag, data.getCurrentPlayerNum());
		} else {
			data.spendCashSetFlagFalse(0, pFlag, data.getCurrentPlayerNum());
		}
		data.close();
	}

	void saveMultiplier(PlayerProfile pProfile, String pSku, String pMultiplier) {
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
		if (pProfile.hasPurchase(pSku)) {
			data.spendCashSetPlayerStat(0, data.getCurrentPlayerNum(), pLevel, pColumn);
			pCurrent = pLevel;
		} else if (pCurrent == pLevel) {
			data.spendCashSetPlayerStat(0, data.getCurrentPlayerNum(), 0, pColumn);
			pCurrent = 0;
		}
		data.close();
		return pCurrent;
	}

	/**
	 * An owned coin pack or life is consumed; PlayerScoreListener then credits it.
	 */
	void savePurchaseAmounts(PlayerProfile pProfile, String pSku) {
		if (pProfile.hasPurchase(pSku)) {
			runOnUiThread(new RefreshPurchasesTask(this, pProfile, pSku));
		}
	}

	void onPromotionsLoaded() {
		runOnUiThread(new HideAdBannerTask(this));
	}

	// ************************************************************************************************
	// Procedure: handle* - Credit a consumed product, given as its sku and a colon
	// ************************************************************************************************
	void handleCoinPurchase(String pMessage) {
		// "com.velsatra_purchase5000:" adds 5000 Kwik Kash.
		if (pMessage.startsWith("com.velsatra_purchase")) {
			GameDataHelper data = new GameDataHelper(this);
			data.addCash(Integer.parseInt(pMessage.substring("com.velsatra_purchase".length(), pMessage.indexOf(':'))),
					data.getCurrentPlayerNum());
			data.close();
		}
	}

	void handleLifePurchase(String pMessage) {
		if (pMessage.equals("com.velsatra_lifepurchase:")) {
			GameDataHelper data = new GameDataHelper(this);
			data.addLifeAndGetLives(data.getCurrentPlayerNum());
			data.close();
		}
	}
}
