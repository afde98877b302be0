package nortevio.resources;

import android.content.Context;
import android.content.res.Resources;

import com.velsatra.KwikGameActivity;
import com.velsatra.ShowMessageTask;
import com.tapjoy.TJPlacement;

import helper.SignInHelper;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.opengl.c.a.a.c_2;
import org.andengine.opengl.d.e;

/**
 * Single shared holder for textures, sounds, fonts and platform objects, read through public
 * fields. Each screen's graphics come in a load and release pair. Release methods set their region
 * fields to null, so code reading them afterwards gets null rather than a region.
 */
public class ResourceManager {
	/**
	 * Created eagerly when the class initializes, so getInstance never returns null and needs no
	 * locking. Every field starts null until initialize and the load methods fill it.
	 */
	private static final ResourceManager INSTANCE = new ResourceManager();

	// Card textures
	public org.andengine.opengl.c.c.b_2 cardBackground, cardBackgroundGray;
	public org.andengine.opengl.c.c.b_2 cardPlayerBack, cardComputerBack;
	/**
	 * Has 55 slots, but only 1 to 54 are filled, from "1.png" to "54.png". Index 0 is never
	 * assigned and stays null, so card number n is read directly as cardFaces[n].
	 */
	public org.andengine.opengl.c.c.b_2[] cardFaces = new org.andengine.opengl.c.c.b_2[55];
	public org.andengine.opengl.c.c.b_2 cardNextButton, cardNextUpButton, cardNextDownButton, cardNextFlipButton;
	public org.andengine.opengl.c.c.b_2 cardOrangeChip, cardBlueChip, cardRedChip;
	public org.andengine.opengl.c.c.b_2 cardPostFacebook, cardFreezing, cardFreezeChip;
	public org.andengine.opengl.c.c.b_2 cardCurrency;
	public org.andengine.opengl.c.c.b_2 cardPairUp, cardThreeKind, cardStraight, cardFlush;
	public org.andengine.opengl.c.c.b_2 cardConfuseComputer, cardFreezeComp, cardClearDeck, cardPointDrop;
	public org.andengine.opengl.c.c.b_2 cardNo, cardYes, cardParticleFire;

	// Menu textures
	public org.andengine.opengl.c.c.b_2 menuBackground;
	public org.andengine.opengl.c.c.b_2 menuButtonBuy, menuNorteVio, menuSignIn, menuSignOut;
	public org.andengine.opengl.c.c.b_2 menuKwikStore, menuInfoPanel, menuCloseMenu, menuParticleFire;
	public org.andengine.opengl.c.c.b_2 menuSettings, menuLeaderboard, menuInfo, menuHelp;

	// Purchase textures
	public org.andengine.opengl.c.c.b_2 purchaseMenuStore, purchaseBackground;
	public org.andengine.opengl.c.c.b_2 purchaseNext, purchasePrevious;
	public org.andengine.opengl.c.c.b_2 purchasePanelRed, purchasePanelBlue, purchaseProdInfoPanel;
	public org.andengine.opengl.c.c.b_2 purchaseAttackPower, purchaseBlueDice, purchaseChancePower;
	public org.andengine.opengl.c.c.b_2 purchaseShieldBlue, purchaseTimer, purchasePlayerBack;
	public org.andengine.opengl.c.c.b_2 purchaseClearDeck, purchasePointDrop;
	public org.andengine.opengl.c.c.b_2 purchaseFreezeComp, purchaseConfuseComputer;
	public org.andengine.opengl.c.c.b_2 purchaseStoreCoins, purchaseCurrency, purchaseHelpButton, purchaseCloseMenu;
	public org.andengine.opengl.c.c.b_2 purchaseBackgroundGray, purchaseButtonBuy;

	// Points textures
	public org.andengine.opengl.c.c.b_2 pointsNorteVio, pointsExplosion, pointsQuestion;
	public org.andengine.opengl.c.c.b_2 pointsGreatRed, pointsCoolRed, pointsGoodRed, pointsNiceRed, pointsYesRed;
	public org.andengine.opengl.c.c.b_2 pointsEasyButton, pointsNormalButton, pointsHardButton;
	public org.andengine.opengl.c.c.b_2 pointsShieldRed, pointsShieldBlue, pointsPointDropBox, pointsRedDice;
	public org.andengine.opengl.c.c.b_2 pointsAttackPower, pointsBlueDice, pointsChancePower, pointsTimer;
	public org.andengine.opengl.c.c.b_2 pointsKwikButton, pointsClickMe, pointsMenuInfoPanel, pointsProdInfoPanel;
	public org.andengine.opengl.c.c.b_2 pointsNext, pointsPrevious, pointsPoof;
	public org.andengine.opengl.c.c.b_2 pointsStoreButtonBuy, pointsRedButtonBuy, pointsPurchasePanelRed;
	public org.andengine.opengl.c.c.b_2 pointsStarComplete, pointsStarIncomplete;
	public org.andengine.opengl.c.c.b_2 pointsNorteVioGray, pointsPausePanel, pointsLevelDetailsPanel;
	public org.andengine.opengl.c.c.b_2 pointsKwikStore, pointsButtonBuy;

	// Promo textures
	public org.andengine.opengl.c.c.b_2 promoBackground, promoNext, promoPrevious;
	public org.andengine.opengl.c.c.b_2 promoPurchasePanelRed, promoCloseMenu, promoInfoPanel;

	// Level choice textures
	public org.andengine.opengl.c.c.b_2 chooseBackground, chooseVolumeSlider, chooseSelectLevel;
	public org.andengine.opengl.c.c.b_2 chooseLevel0Stars, chooseLevel1Stars, chooseLevel2Stars, chooseLevel3Stars;

	// Game option textures
	public org.andengine.opengl.c.c.b_2 optionsNext, optionsPrevious, optionsBackground;
	public org.andengine.opengl.c.c.b_2 optionsNo, optionsYes, optionsVolumeSlider;
	public org.andengine.opengl.c.c.b_2 optionsCloseMenu, optionsPromoInfoPanel;

	public org.andengine.opengl.c.c.b_2 altLogo, altBackground;
	public org.andengine.opengl.c.c.b_2 chipBackground;

	public org.andengine.opengl.c.c.b_2 purchaseAttackPowerUnused;
	public org.andengine.opengl.c.c.b_2 blueChipPoker, orangeChipPoker;
	public org.andengine.opengl.c.c.b_2 blackButton;

	// Atlases
	private c_2 pointsAtlas, cardAtlas, cardBackAtlas;

	private c_2 purchaseAtlas;
	private org.andengine.opengl.c.a.a.a_2 altBackAtlas, altLogoAtlas;
	public c_2 menuAtlas, chooseAtlas;
	public c_2 promoAtlas;
	private c_2 optionsAtlas;
	private c_2 chipAtlas;
	private org.andengine.opengl.c.a.a.a_2 splashAtlas, logoAtlas;


	// Google Play
	public KwikGameActivity activity;
	public com.google.android.gms.ads.f adRequest;
	public com.google.android.gms.common.api.f googleApiClient;
	public com.facebook.share.a.a_2 facebookShareHelper;
	public com.facebook.share.a.o facebookShareDialog;
	public com.a.a.a.a_2 purchaseHelper;
	public SignInHelper signInHelper;
	public com.facebook.share.a.f facebookDialog;
	public com.google.android.gms.ads.b_2 adInterstitial;

	// Tapjoy
	public TJPlacement tapjoyVideoPlacement, tapjoyPlacement;

	// AdColony
	public com.jirbo.adcolony.ay adColonyAd;
	public com.jirbo.adcolony.at adColonyListener;

	// Android
	public ArrayList pendingList = null;
	public String pendingText = null, pendingTitle = null;
	public Context context;
	public Resources resources;


	// AndEngine
	public org.andengine.b.a_2 engine;
	public org.andengine.b.a.a_2 engineOptions;
	public org.andengine.opengl.d.e textureManager;
	// Audio
	public org.andengine.a.c.a_2 soundBonus, soundWinGame, soundLoseGame;
	public org.andengine.a.c.a_2 soundWrongScore, soundPokerChip;
	public org.andengine.a.c.a_2 soundFreeze, soundUnfreeze, soundPurchase;
	public org.andengine.a.c.a_2 soundShuffleDeck, soundPairThreeKind, soundTransformPoof;
	public org.andengine.a.c.a_2 soundScoring, soundPointsAbsorbing, soundGettingAbsorbed;
	public org.andengine.a.c.a_2 soundCardDrop, soundPointDrop;
	public org.andengine.a.b.a_2 soundNorteVioMusic;

	// Fonts
	public org.andengine.opengl.a.a_2 fontKrungthep, fontWhiteSmall25, fontRed50, fontWhite50;
	public org.andengine.opengl.a.a_2 fontImpactBlue, fontImpactRed;
	public org.andengine.opengl.a.a_2 fontWhite36, fontBlueLarge, fontRedLarge;
	public org.andengine.opengl.a.a_2 fontExoBlue, fontExoOrange;
	public org.andengine.opengl.a.a_2 fontExoBlackOutline, fontExoBlackPlain, fontExoWhiteOutline;
	public org.andengine.opengl.a.a_2 fontImpactGold, fontImpactWhite, fontWhite18;
	public org.andengine.opengl.a.a_2 fontTitleImpact, fontWhite30;

	/**
	 * Has no marker check. Every call constructs a new purchaseAtlas and overwrites all purchase
	 * region fields, replacing whatever reference was held before.
	 */
	private void loadPurchaseAtlas() {
		org.andengine.opengl.c.a.a.b_2.a("gfx/purchase/");
		purchaseAtlas = new c_2(activity.p(), 1824, 1824, org.andengine.opengl.c.f.b);
		purchaseMenuStore = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "menu_store.png");
		purchaseBackground = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "menu_background.png");
		purchaseNext = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "nextone.png");
		purchasePrevious = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "previousone.png");
		purchaseCurrency = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "currencykwikkash.png");
		purchaseBackgroundGray = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "backgroundgray.png");
		purchasePanelRed = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "purchasepanelred.png");
		purchasePanelBlue = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "purchasepanelblue.png");
		purchaseButtonBuy = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "buttonbuy.png");
		purchaseStoreCoins = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "storecoins.png");
		purchaseCloseMenu = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "closemenu.png");
		purchaseHelpButton = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "btnhelp.png");
		purchaseProdInfoPanel = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "panelprodinfo.png");
		purchaseAttackPower = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "attackpower.png");
		purchaseBlueDice = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "bluedice.png");
		purchaseChancePower = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "chancepower.png");
		purchaseShieldBlue = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "shieldblue.png");
		purchaseTimer = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "timer.png");
		purchasePlayerBack = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "playerback.png");
		purchaseClearDeck = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "cleardeck.png");
		purchasePointDrop = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "pointdrop.png");
		purchaseFreezeComp = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "freezecomp.png");
		purchaseConfuseComputer = org.andengine.opengl.c.a.a.b_2.a(purchaseAtlas, activity, "confusecomputer.png");
		try {
			// All region fields are assigned before this try. Only org.andengine.opengl.c.a.b.a.f
			// is caught and handed to a_2.a, after which the method returns normally with those
			// fields still set. The other atlas loaders below follow the same pattern.
			purchaseAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 1, 0));
			purchaseAtlas.f();
		} catch (final org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.e.d.a_2.a(e);
		}
	}

	/**
	 * Rebuilds only when cardPairUp is null. unloadCardAndPointsAtlas clears it, so the call after
	 * a release creates a fresh cardAtlas and regions.
	 */
	private void loadCardAtlas() {
		// cardPairUp serves as the built marker for the whole atlas. In the shown code it is
		// assigned only inside this branch, together with cardAtlas.
		if (cardPairUp == null) {
			org.andengine.opengl.c.a.a.b_2.a("gfx/card/");
			cardAtlas = new c_2(activity.p(), 1424, 1424, org.andengine.opengl.c.f.b);
			cardPairUp = org.andengine.opengl.c.a.a.b_2.a(cardAtlas, activity, "pairup.png");
			cardThreeKind = org.andengine.opengl.c.a.a.b_2.a(cardAtlas, activity, "threekind.png");
			cardStraight = org.andengine.opengl.c.a.a.b_2.a(cardAtlas, activity, "straight.png");
			cardFlush = org.andengine.opengl.c.a.a.b_2.a(cardAtlas, activity, "flush.png");
			cardConfuseComputer = org.andengine.opengl.c.a.a.b_2.a(cardAtlas, activity, "confusecomputer.png");
			cardFreezeComp = org.andengine.opengl.c.a.a.b_2.a(cardAtlas, activity, "freezecomp.png");
			cardClearDeck = org.andengine.opengl.c.a.a.b_2.a(cardAtlas, activity, "cleardeck.png");
			cardPointDrop = org.andengine.opengl.c.a.a.b_2.a(cardAtlas, activity, "pointdrop.png");
			cardNo = org.andengine.opengl.c.a.a.b_2.a(cardAtlas, activity, "no.png");
			cardYes = org.andengine.opengl.c.a.a.b_2.a(cardAtlas, activity, "yes.png");
			cardCurrency = org.andengine.opengl.c.a.a.b_2.a(cardAtlas, activity, "currencykwikkash.png");
			cardParticleFire = org.andengine.opengl.c.a.a.b_2.a(cardAtlas, activity, "particle_fire.png");
			try {
				cardAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 1, 0));
				cardAtlas.f();
			} catch (final org.andengine.opengl.c.a.b.a.f e) {
				org.andengine.e.d.a_2.a(e);
			}

		} else {
			// Reached only when cardPairUp is non-null, which here happens only after cardAtlas
			// was built. The existing atlas is reused, and no regions are created again.
			cardAtlas.f();
		}
	}

	/**
	 * Must run before loadCardAtlas in loadGameTextures, although neither method reads the other's
	 * fields. Both use the same "gfx/card/" folder string.
	 */
	private void loadCardBackAtlas() {
		// Unlike loadCardAtlas, the folder call happens on both branches, including when nothing
		// is rebuilt.
		org.andengine.opengl.c.a.a.b_2.a("gfx/card/");
		// cardPlayerBack is the built marker for cardBackAtlas. unloadCardAndPointsAtlas nulls
		// both together.
		if (cardPlayerBack == null) {
			cardBackAtlas = new c_2(activity.p(), 1524, 1524, org.andengine.opengl.c.f.b);
			cardPlayerBack = org.andengine.opengl.c.a.a.b_2.a(cardBackAtlas, activity, "playerback.png");
			cardComputerBack = org.andengine.opengl.c.a.a.b_2.a(cardBackAtlas, activity, "computerback.png");
			cardBackground = org.andengine.opengl.c.a.a.b_2.a(cardBackAtlas, activity, "menu_background.png");
			// Starts at 1, so i = 1 loads "1.png" into cardFaces[1] and the last pass, i = 54,
			// loads "54.png" into cardFaces[54].
			for (int i = 1; i < 55; i++) {
				cardFaces[i] = org.andengine.opengl.c.a.a.b_2.a(cardBackAtlas, activity, String.valueOf(i) + ".png");
			}
			cardBackgroundGray = org.andengine.opengl.c.a.a.b_2.a(cardBackAtlas, activity, "backgroundgray.png");
			cardNextButton = org.andengine.opengl.c.a.a.b_2.a(cardBackAtlas, activity, "nextbutton.png");
			cardNextUpButton = org.andengine.opengl.c.a.a.b_2.a(cardBackAtlas, activity, "nextupbutton.png");
			cardNextDownButton = org.andengine.opengl.c.a.a.b_2.a(cardBackAtlas, activity, "nextdownbutton.png");
			cardNextFlipButton = org.andengine.opengl.c.a.a.b_2.a(cardBackAtlas, activity, "nextflipbutton.png");
			cardFreezing = org.andengine.opengl.c.a.a.b_2.a(cardBackAtlas, activity, "freezing.png");
			cardFreezeChip = org.andengine.opengl.c.a.a.b_2.a(cardBackAtlas, activity, "freezechip.png");
			cardPostFacebook = org.andengine.opengl.c.a.a.b_2.a(cardBackAtlas, activity, "postfacebook.png");
			cardOrangeChip = org.andengine.opengl.c.a.a.b_2.a(cardBackAtlas, activity, "orangechipcard.png");
			cardBlueChip = org.andengine.opengl.c.a.a.b_2.a(cardBackAtlas, activity, "bluechipcard.png");
			cardRedChip = org.andengine.opengl.c.a.a.b_2.a(cardBackAtlas, activity, "redchipcard.png");
			try {
				cardBackAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 1, 0));
				cardBackAtlas.f();
			} catch (final org.andengine.opengl.c.a.b.a.f e) {
				org.andengine.e.d.a_2.a(e);
			}
		} else {
			// cardBackAtlas is nulled on release, but only together with cardPlayerBack, so in the
			// shown code this branch never sees a null atlas.
			cardBackAtlas.f();
		}
	}

	private void loadPointsAtlas() {
		// pointsNorteVio is the built marker for pointsAtlas. It is cleared in
		// unloadCardAndPointsAtlas.
		if (pointsNorteVio == null) {
			org.andengine.opengl.c.a.a.b_2.a("gfx/points/");
			pointsAtlas = new c_2(activity.p(), 2048, 2048, org.andengine.opengl.c.f.b);
			pointsNorteVio = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "kwik-kards.png");
			pointsExplosion = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "explosion.png");
			pointsQuestion = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "question.png");
			pointsMenuInfoPanel = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "panelmenuinfo.png");
			pointsProdInfoPanel = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "panelprodinfo.png");
			pointsStarComplete = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "starcomplete.png");
			pointsStarIncomplete = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "starincomplete.png");
			pointsPausePanel = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "panelpause.png");
			pointsPoof = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "poof.png");
			pointsKwikStore = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "kwikstore.png");
			pointsNorteVioGray = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "kwikkardsgray.png");
			pointsButtonBuy = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "buttonbuy.png");
			pointsAttackPower = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "attackpower.png");
			pointsBlueDice = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "bluedice.png");
			pointsRedDice = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "reddice.png");
			pointsChancePower = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "chancepower.png");
			pointsTimer = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "timer.png");
			pointsShieldRed = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "shieldred.png");
			pointsShieldBlue = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "shieldblue.png");
			pointsPointDropBox = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "pointdropbox.png");
			pointsEasyButton = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "easybutton.png");
			pointsNormalButton = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "normalbutton.png");
			pointsHardButton = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "hardbutton.png");
			pointsKwikButton = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "kwikbutton.png");
			pointsGreatRed = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "greatred.png");
			pointsCoolRed = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "coolred.png");
			pointsNiceRed = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "nicered.png");
			pointsGoodRed = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "goodred.png");
			pointsYesRed = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "yesred.png");
			pointsClickMe = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "clickme.png");
			pointsNext = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "nextone.png");
			pointsPrevious = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "previousone.png");
			pointsRedButtonBuy = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "redbuttonbuy.png");
			pointsStoreButtonBuy = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "storebuttonbuy.png");
			pointsPurchasePanelRed = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "purchasepanelred.png");
			pointsLevelDetailsPanel = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, activity, "panelleveldetails.png");


			try {
				pointsAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 1, 0));
				pointsAtlas.f();
			} catch (final org.andengine.opengl.c.a.b.a.f e) {
				org.andengine.e.d.a_2.a(e);
			}
		} else {
			// Reuses the atlas kept from the first build and creates no regions.
			pointsAtlas.f();
		}
	}

	/**
	 * Has no marker check. Each call constructs a new menuAtlas and replaces all menu region
	 * fields, and menuAtlas is public, so outside readers see the replacement.
	 */
	private void loadMenuAtlas() {
		org.andengine.opengl.c.a.a.b_2.a("gfx/menu/");
		menuAtlas = new c_2(activity.p(), 2024, 2024, org.andengine.opengl.c.f.b);
		menuBackground = org.andengine.opengl.c.a.a.b_2.a(menuAtlas, activity, "menu_background.png");
		menuButtonBuy = org.andengine.opengl.c.a.a.b_2.a(menuAtlas, activity, "buttonbuy.png");
		menuNorteVio = org.andengine.opengl.c.a.a.b_2.a(menuAtlas, activity, "kwik-kards.png");
		menuSignIn = org.andengine.opengl.c.a.a.b_2.a(menuAtlas, activity, "White-signin_Long_base_44dp.png");
		menuSignOut = org.andengine.opengl.c.a.a.b_2.a(menuAtlas, activity, "signout.png");
		menuInfoPanel = org.andengine.opengl.c.a.a.b_2.a(menuAtlas, activity, "panelmenuinfo.png");
		menuCloseMenu = org.andengine.opengl.c.a.a.b_2.a(menuAtlas, activity, "closemenu.png");
		menuKwikStore = org.andengine.opengl.c.a.a.b_2.a(menuAtlas, activity, "kwikstore.png");
		menuSettings = org.andengine.opengl.c.a.a.b_2.a(menuAtlas, activity, "menusettings.png");
		menuLeaderboard = org.andengine.opengl.c.a.a.b_2.a(menuAtlas, activity, "menuleaderboard.png");
		menuInfo = org.andengine.opengl.c.a.a.b_2.a(menuAtlas, activity, "menuinfo.png");
		menuHelp = org.andengine.opengl.c.a.a.b_2.a(menuAtlas, activity, "menuhelp.png");
		menuParticleFire = org.andengine.opengl.c.a.a.b_2.a(menuAtlas, activity, "particle_fire.png");
		try {
			menuAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 1, 0));
			menuAtlas.f();
		} catch (final org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.e.d.a_2.a(e);
		}
	}

	// ========================================
	// Singleton setup
	// ========================================
	public static void initialize(final org.andengine.b.a_2 pEngine, final KwikGameActivity pActivity, final org.andengine.b.a.a_2 pEngineOptions, final e pTextureManager,
			final Context pContext, final Resources pResources, final com.google.android.gms.common.api.f pGoogleApiClient, final com.a.a.a.a_2 pPurchaseHelper,
			final SignInHelper pSignInHelper, final com.google.android.gms.ads.f pAdRequest, final com.jirbo.adcolony.ay pAdColonyAd, final com.jirbo.adcolony.at pAdColonyListener,
			final com.facebook.share.a.f pFacebookDialog, final com.facebook.share.a.o pFacebookShareDialog, final com.google.android.gms.ads.b_2 pAdInterstitial,
			final com.facebook.share.a.a_2 pFacebookShareHelper, final TJPlacement pTapJoyVideoPlacement, final TJPlacement pTapJoyPlacement) {
		// Every line goes through getInstance, which returns the same object, so this just fills
		// the singleton. Nothing is null-checked. It has to run before any load method, since
		// those dereference activity, engine and context without checks.
		ResourceManager.getInstance().engine = pEngine;
		ResourceManager.getInstance().activity = pActivity;
		ResourceManager.getInstance().engineOptions = pEngineOptions;
		ResourceManager.getInstance().textureManager = pTextureManager;
		ResourceManager.getInstance().context = pContext;
		ResourceManager.getInstance().resources = pResources;
		ResourceManager.getInstance().googleApiClient = pGoogleApiClient;
		ResourceManager.getInstance().purchaseHelper = pPurchaseHelper;
		ResourceManager.getInstance().signInHelper = pSignInHelper;
		ResourceManager.getInstance().adRequest = pAdRequest;
		ResourceManager.getInstance().adColonyAd = pAdColonyAd;
		ResourceManager.getInstance().adColonyListener = pAdColonyListener;
		ResourceManager.getInstance().facebookDialog = pFacebookDialog;
		ResourceManager.getInstance().facebookShareDialog = pFacebookShareDialog;
		ResourceManager.getInstance().adInterstitial = pAdInterstitial;
		ResourceManager.getInstance().facebookShareHelper = pFacebookShareHelper;
		ResourceManager.getInstance().tapjoyVideoPlacement = pTapJoyVideoPlacement;
		ResourceManager.getInstance().tapjoyPlacement = pTapJoyPlacement;
	}

	// ----------------------------------------------------------------------------
	// Returns the shared instance
	// ----------------------------------------------------------------------------
	public static ResourceManager getInstance() {
		// Always the same instance, created at class initialization.
		return INSTANCE;
	}

	/**
	 * Has no marker check. Both loadPromo and reloadPromo land here, and each call builds a new
	 * promoAtlas.
	 */
	private void loadPromoAtlas() {
		org.andengine.opengl.c.a.a.b_2.a("gfx/promo/");
		promoAtlas = new c_2(activity.p(), 1524, 1524, org.andengine.opengl.c.f.b);
		promoBackground = org.andengine.opengl.c.a.a.b_2.a(promoAtlas, activity, "menu_background.png");
		promoNext = org.andengine.opengl.c.a.a.b_2.a(promoAtlas, activity, "nextone.png");
		promoPrevious = org.andengine.opengl.c.a.a.b_2.a(promoAtlas, activity, "previousone.png");
		promoPurchasePanelRed = org.andengine.opengl.c.a.a.b_2.a(promoAtlas, activity, "purchasepanelred.png");
		promoCloseMenu = org.andengine.opengl.c.a.a.b_2.a(promoAtlas, activity, "closemenu.png");
		promoInfoPanel = org.andengine.opengl.c.a.a.b_2.a(promoAtlas, activity, "panelpromoinfo.png");

		try {
			promoAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 1, 0));
			promoAtlas.f();
		} catch (final org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.e.d.a_2.a(e);
		}
	}

	/**
	 * Dereferences chooseAtlas directly, so it needs a prior loadChoose. Calling it first throws
	 * NullPointerException. The chooseAtlas reference itself is kept after release.
	 */
	private void unloadChooseAtlas() {
		chooseAtlas.g();
		chooseAtlas.l();
		chooseBackground = null;
		chooseVolumeSlider = null;
		chooseLevel0Stars = null;
		chooseLevel1Stars = null;
		chooseLevel2Stars = null;
		chooseLevel3Stars = null;
		chooseSelectLevel = null;
	}

	/**
	 * Each call builds a new chooseAtlas and reassigns all seven choose regions that
	 * unloadChooseAtlas clears.
	 */
	private void loadChooseAtlas() {
		org.andengine.opengl.c.a.a.b_2.a("gfx/choose/");
		chooseAtlas = new c_2(activity.p(), 1524, 1524, org.andengine.opengl.c.f.b);
		chooseBackground = org.andengine.opengl.c.a.a.b_2.a(chooseAtlas, activity, "menu_background.png");
		chooseVolumeSlider = org.andengine.opengl.c.a.a.b_2.a(chooseAtlas, activity, "volumeslider.png");
		chooseLevel0Stars = org.andengine.opengl.c.a.a.b_2.a(chooseAtlas, activity, "level0stars.png");
		chooseLevel1Stars = org.andengine.opengl.c.a.a.b_2.a(chooseAtlas, activity, "level1stars.png");
		chooseLevel2Stars = org.andengine.opengl.c.a.a.b_2.a(chooseAtlas, activity, "level2stars.png");
		chooseLevel3Stars = org.andengine.opengl.c.a.a.b_2.a(chooseAtlas, activity, "level3stars.png");
		chooseSelectLevel = org.andengine.opengl.c.a.a.b_2.a(chooseAtlas, activity, "selectlevel.png");
		try {
			chooseAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 1, 0));
			chooseAtlas.f();
		} catch (final org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.e.d.a_2.a(e);
		}
	}

	private void loadOptionsAtlas() {
		org.andengine.opengl.c.a.a.b_2.a("gfx/gameoptions/");
		optionsAtlas = new c_2(activity.p(), 1324, 1324, org.andengine.opengl.c.f.b);
		optionsNext = org.andengine.opengl.c.a.a.b_2.a(optionsAtlas, activity, "nextone.png");
		optionsPrevious = org.andengine.opengl.c.a.a.b_2.a(optionsAtlas, activity, "previousone.png");
		optionsBackground = org.andengine.opengl.c.a.a.b_2.a(optionsAtlas, activity, "menu_background.png");
		optionsNo = org.andengine.opengl.c.a.a.b_2.a(optionsAtlas, activity, "no.png");
		optionsYes = org.andengine.opengl.c.a.a.b_2.a(optionsAtlas, activity, "yes.png");
		optionsVolumeSlider = org.andengine.opengl.c.a.a.b_2.a(optionsAtlas, activity, "volumeslider.png");
		optionsCloseMenu = org.andengine.opengl.c.a.a.b_2.a(optionsAtlas, activity, "closemenu.png");
		optionsPromoInfoPanel = org.andengine.opengl.c.a.a.b_2.a(optionsAtlas, activity, "panelpromoinfo.png");

		try {
			optionsAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 1, 0));
			optionsAtlas.f();
		} catch (final org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.e.d.a_2.a(e);
		}
	}

	/**
	 * Public entry for the choose screen. It creates a new atlas on every call.
	 */
	public void loadChoose() {
		loadChooseAtlas();
	}

	public void showMessage(final String pString) {
		// Before initialize has set activity, the message is dropped without error.
		if (activity != null) {
			// runOnUiThread runs the task at once when already on the UI thread and otherwise
			// queues it there. The caller never waits for the message to show.
			activity.runOnUiThread(new ShowMessageTask(activity, pString));
		}
	}

	public void loadPromo() {
		loadPromoAtlas();
	}

	/**
	 * Does exactly what loadPromo does. It builds a new atlas rather than reusing the old one.
	 */
	public void reloadPromo() {
		loadPromoAtlas();
	}

	/**
	 * Card back, card, then points. Each step skips rebuilding while its marker field is set, so a
	 * second call without a release reuses the existing atlases.
	 */
	public void loadGameTextures() {
		loadCardBackAtlas();
		loadCardAtlas();
		loadPointsAtlas();
	}

	/**
	 * Same sequence as loadGameTextures. After releaseCards all three markers are null, so this
	 * rebuilds all three atlases.
	 */
	public void reloadGameTextures() {
		loadCardBackAtlas();
		loadCardAtlas();
		loadPointsAtlas();
	}

	public void unloadChoose() {
		unloadChooseAtlas();
	}

	// ========================================
	// Activity-AtLas mapping
	// ========================================
	public void loadMenu() {
		loadMenuAtlas();
	}

	public void loadPurchase() {
		loadPurchaseAtlas();
	}

	public void loadOptions() {
		loadOptionsAtlas();
	}

	/**
	 * Besides sounds, this builds splashAtlas and logoAtlas and assigns splashBackground and
	 * splashLogo. unloadSplash releases those. It needs initialize first, because engine and
	 * context are read.
	 */
	public void loadAudio() {
		org.andengine.opengl.c.a.a.b_2.a("gfx/");
		splashAtlas = new org.andengine.opengl.c.a.a.a_2(activity.p(), 1256, 1256, org.andengine.opengl.c.f.b);
		logoAtlas = new org.andengine.opengl.c.a.a.a_2(activity.p(), 756, 756, org.andengine.opengl.c.f.b);
		splashBackground = org.andengine.opengl.c.a.a.b_2.a(splashAtlas, activity, "menu_background.png", 0, 0);
		splashLogo = org.andengine.opengl.c.a.a.b_2.a(logoAtlas, activity, "kwik-kardslogo.png", 0, 0);
		logoAtlas.f();
		splashAtlas.f();
		// One try covers all sixteen sounds. The first IOException skips every later assignment in
		// the block, so on a first call those sound fields stay null.
		try {
			soundCardDrop = org.andengine.a.c.b_2.a(engine.j(), context, "mfx/carddropplace.mp3");
			soundPointDrop = org.andengine.a.c.b_2.a(engine.j(), context, "mfx/pointdropsound.mp3");
			soundPointsAbsorbing = org.andengine.a.c.b_2.a(engine.j(), context, "mfx/pointspowersabsorbing.mp3");
			soundGettingAbsorbed = org.andengine.a.c.b_2.a(engine.j(), context, "mfx/gettingabsorbed.mp3");
			soundShuffleDeck = org.andengine.a.c.b_2.a(engine.j(), context, "mfx/shuffledeck.mp3");
			soundPairThreeKind = org.andengine.a.c.b_2.a(engine.j(), context, "mfx/pairthreekindflush.mp3");
			soundWinGame = org.andengine.a.c.b_2.a(engine.j(), context, "mfx/wingame.mp3");
			soundLoseGame = org.andengine.a.c.b_2.a(engine.j(), context, "mfx/losegame.mp3");
			soundFreeze = org.andengine.a.c.b_2.a(engine.j(), context, "mfx/freezesound.mp3");
			soundUnfreeze = org.andengine.a.c.b_2.a(engine.j(), context, "mfx/unfreezesound.mp3");
			soundPurchase = org.andengine.a.c.b_2.a(engine.j(), context, "mfx/purchase.mp3");
			soundTransformPoof = org.andengine.a.c.b_2.a(engine.j(), context, "mfx/transformpoof.mp3");
			soundScoring = org.andengine.a.c.b_2.a(engine.j(), context, "mfx/scoringsound.mp3");
			soundBonus = org.andengine.a.c.b_2.a(engine.j(), context, "mfx/bonus.mp3");
			soundWrongScore = org.andengine.a.c.b_2.a(engine.j(), context, "mfx/wrongscore.mp3");
			soundPokerChip = org.andengine.a.c.b_2.a(engine.j(), context, "mfx/pokerchip.mp3");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		// Kept in its own try so that the music still loads when one of the sounds above failed.
		try {
			soundNorteVioMusic = org.andengine.a.b.b_2.a(engine.k(), context, "mfx/kwikkardsmusic.mp3");
			soundNorteVioMusic.a(true);
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Assigned in loadAudio, not loadSplash, and cleared in unloadSplash.
	 */
	public org.andengine.opengl.c.c.b_2 splashLogo, splashBackground;

	/**
	 * Uses the same two image files as loadAudio, but on separate atlases and into altLogo and
	 * altBackground. unloadSplash does not touch these atlases.
	 */
	public void loadSplash() {
		org.andengine.opengl.c.a.a.b_2.a("gfx/");
		altLogoAtlas = new org.andengine.opengl.c.a.a.a_2(activity.p(), 1256, 1256, org.andengine.opengl.c.f.b);
		altBackAtlas = new org.andengine.opengl.c.a.a.a_2(activity.p(), 1256, 1256, org.andengine.opengl.c.f.b);
		altLogo = org.andengine.opengl.c.a.a.b_2.a(altLogoAtlas, activity, "kwik-kardslogo.png", 0, 0);
		altBackground = org.andengine.opengl.c.a.a.b_2.a(altBackAtlas, activity, "menu_background.png", 0, 0);

		altLogoAtlas.f();
		altBackAtlas.f();
	}

	// END Screen Load

	// BEGIN Screen Unload
	public void unloadSplash() {
		// Acts on the atlases created in loadAudio, so loadAudio must have run before this.
		// Otherwise splashAtlas is null and this throws.
		splashAtlas.g();
		logoAtlas.g();
		splashLogo = null;
		splashBackground = null;
	}

	/**
	 * Dereferences purchaseAtlas without a check, so loadPurchase must have run first. Only the
	 * fields listed here are set to null.
	 */
	public void unloadPurchaseAtlas() {
		purchaseAtlas.g();
		purchaseAtlas.l();
		purchaseMenuStore = null;
		purchaseBackground = null;
		purchaseNext = null;
		purchasePrevious = null;
		purchaseCurrency = null;
		purchaseBackgroundGray = null;
		purchasePanelRed = null;
		purchasePanelBlue = null;
		purchaseButtonBuy = null;
		purchaseStoreCoins = null;
		purchaseCloseMenu = null;
		purchaseHelpButton = null;
		purchaseProdInfoPanel = null;
	}

	/**
	 * Public alias for unloadCardAndPointsAtlas.
	 */
	public void releaseCards() {
		unloadCardAndPointsAtlas();
	}

	/**
	 * Needs all three game atlases built, i.e. loadGameTextures has run. cardBackAtlas is set to
	 * null at the start, so a second call without a load in between throws NullPointerException on
	 * the first line.
	 */
	public void unloadCardAndPointsAtlas() {
		// Each atlas is acted on before its region fields are cleared. Clearing the three markers
		// forces the next loadGameTextures to rebuild everything.
		cardBackAtlas.g();
		cardBackAtlas.l();
		cardBackAtlas = null;
		cardPlayerBack = null;
		cardComputerBack = null;
		cardBackground = null;
		// Same 1 to 54 range as the load loop. Index 0 is never set, so it needs no clearing.
		for (int i = 1; i < 55; i++) {
			cardFaces[i] = null;
		}
		cardBackgroundGray = null;
		cardNextButton = null;
		cardNextUpButton = null;
		cardNextDownButton = null;
		cardNextFlipButton = null;
		cardFreezing = null;
		cardFreezeChip = null;
		cardPostFacebook = null;
		cardOrangeChip = null;
		cardBlueChip = null;
		cardRedChip = null;
		// cardAtlas is not set to null, unlike cardBackAtlas. loadCardAtlas still rebuilds it,
		// because cardPairUp is cleared below.
		cardAtlas.g();
		cardAtlas.l();
		cardPairUp = null;
		cardThreeKind = null;
		cardStraight = null;
		cardFlush = null;
		cardConfuseComputer = null;
		cardFreezeComp = null;
		cardClearDeck = null;
		cardPointDrop = null;
		cardNo = null;
		cardYes = null;
		cardCurrency = null;
		// pointsNorteVio is cleared just after this, which makes the next loadPointsAtlas build a
		// new pointsAtlas.
		pointsAtlas.g();
		pointsAtlas.l();
		pointsNorteVio = null;
		pointsExplosion = null;
		pointsQuestion = null;
		pointsMenuInfoPanel = null;

		pointsStarComplete = null;
		pointsStarIncomplete = null;
		pointsPausePanel = null;
		pointsPoof = null;
		pointsKwikStore = null;
		pointsNorteVioGray = null;
		menuInfo = null;
		menuHelp = null;
		menuSettings = null;
		menuLeaderboard = null;
	}

	/**
	 * Public alias for unloadPromoAtlas. It requires a prior loadPromo or reloadPromo.
	 */
	public void releasePromo() {
		unloadPromoAtlas();
	}

	public void unloadPromoAtlas() {
		promoAtlas.g();
		promoAtlas.l();
		promoBackground = null;
		promoNext = null;
		promoPrevious = null;
		promoPurchasePanelRed = null;
		promoCloseMenu = null;
		promoInfoPanel = null;
	}

	/**
	 * Dereferences optionsAtlas without a check, so loadOptions must have run before this.
	 */
	public void unloadOptionsAtlas() {
		optionsAtlas.g();
		optionsAtlas.l();
		optionsNext = null;
		optionsPrevious = null;
		optionsBackground = null;
		optionsNo = null;
		optionsYes = null;
		optionsVolumeSlider = null;
		optionsCloseMenu = null;
		optionsPromoInfoPanel = null;
	}

	/**
	 * Reads from the "gfx/menu/" folder, like loadMenuAtlas, but into its own chipAtlas. There is
	 * no marker check, so each call builds a new one.
	 */
	public void loadChipAtlas() {
		org.andengine.opengl.c.a.a.b_2.a("gfx/menu/");
		chipAtlas = new c_2(activity.p(), 1524, 1524, org.andengine.opengl.c.f.b);
		chipBackground = org.andengine.opengl.c.a.a.b_2.a(chipAtlas, activity, "chippoker.png");
		purchaseAttackPowerUnused = org.andengine.opengl.c.a.a.b_2.a(chipAtlas, activity, "redchippoker.png");
		blueChipPoker = org.andengine.opengl.c.a.a.b_2.a(chipAtlas, activity, "bluechippoker.png");
		blackButton = org.andengine.opengl.c.a.a.b_2.a(chipAtlas, activity, "blackbutton.png");
		orangeChipPoker = org.andengine.opengl.c.a.a.b_2.a(chipAtlas, activity, "orangechippoker.png");
		try {
			chipAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 1, 0));
			chipAtlas.f();
		} catch (final org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.e.d.a_2.a(e);
		}

	}

	/**
	 * The texture atlases here are locals, so they are reachable only through the font objects
	 * built on them. Calling this again creates fresh atlases and replaces every font field.
	 */
	public void loadFonts() {
		org.andengine.opengl.a.b_2.a("font/");
		final org.andengine.opengl.c.a.a.a_2 red50ATLAS = new org.andengine.opengl.c.a.a.a_2(activity.p(), 512, 512,
				org.andengine.opengl.c.f.f);
		final org.andengine.opengl.c.a.a.a_2 white50ATLAS = new org.andengine.opengl.c.a.a.a_2(activity.p(), 512, 512,
				org.andengine.opengl.c.f.f);
		final org.andengine.opengl.c.a.a.a_2 krungthepATLAS = new org.andengine.opengl.c.a.a.a_2(activity.p(), 512, 512,
				org.andengine.opengl.c.f.f);
		final org.andengine.opengl.c.a.a.a_2 white25ATLAS = new org.andengine.opengl.c.a.a.a_2(activity.p(), 556, 512,
				org.andengine.opengl.c.f.f);
		final org.andengine.opengl.c.a.a.a_2 white18ATLAS = new org.andengine.opengl.c.a.a.a_2(activity.p(), 512, 512,
				org.andengine.opengl.c.f.f);
		final org.andengine.opengl.c.a.a.a_2 impactBlueATLAS = new org.andengine.opengl.c.a.a.a_2(activity.p(), 512, 512,
				org.andengine.opengl.c.f.f);
		final org.andengine.opengl.c.a.a.a_2 impactRedATLAS = new org.andengine.opengl.c.a.a.a_2(activity.p(), 512, 512,
				org.andengine.opengl.c.f.f);
		final org.andengine.opengl.c.a.a.a_2 white36ATLAS = new org.andengine.opengl.c.a.a.a_2(activity.p(), 512, 512,
				org.andengine.opengl.c.f.f);

		final org.andengine.opengl.c.a.a.a_2 white30ATLAS = new org.andengine.opengl.c.a.a.a_2(activity.p(), 512, 512,
				org.andengine.opengl.c.f.f);
		final org.andengine.opengl.c.a.a.a_2 blueLargeATLAS = new org.andengine.opengl.c.a.a.a_2(activity.p(), 512, 512,
				org.andengine.opengl.c.f.f);
		final org.andengine.opengl.c.a.a.a_2 redLargeATLAS = new org.andengine.opengl.c.a.a.a_2(activity.p(), 512, 512,
				org.andengine.opengl.c.f.f);

		final org.andengine.opengl.c.a.a.a_2 impactGoldATLAS = new org.andengine.opengl.c.a.a.a_2(activity.p(), 756, 512,
				org.andengine.opengl.c.f.f);
		final org.andengine.opengl.c.a.a.a_2 exoBlackOutlineATLAS = new org.andengine.opengl.c.a.a.a_2(activity.p(), 756, 512,
				org.andengine.opengl.c.f.f);
		final org.andengine.opengl.c.a.a.a_2 exoBlackPlainATLAS = new org.andengine.opengl.c.a.a.a_2(activity.p(), 756, 512,
				org.andengine.opengl.c.f.f);
		final org.andengine.opengl.c.a.a.a_2 exoOrangeATLAS = new org.andengine.opengl.c.a.a.a_2(activity.p(), 756, 512,
				org.andengine.opengl.c.f.f);

		final org.andengine.opengl.c.a.a.a_2 exoBlueATLAS = new org.andengine.opengl.c.a.a.a_2(activity.p(), 756, 512,
				org.andengine.opengl.c.f.f);
		final org.andengine.opengl.c.a.a.a_2 exoWhiteOutlineATLAS = new org.andengine.opengl.c.a.a.a_2(activity.p(), 756, 512,
				org.andengine.opengl.c.f.f);
		final org.andengine.opengl.c.a.a.a_2 titleImpactATLAS = new org.andengine.opengl.c.a.a.a_2(activity.p(), 756, 756,
				org.andengine.opengl.c.f.f);
		final org.andengine.opengl.c.a.a.a_2 impactWhiteATLAS = new org.andengine.opengl.c.a.a.a_2(activity.p(), 756, 512,
				org.andengine.opengl.c.f.f);

		// Each font is created and has d called on it immediately, before the next one is built.
		// The remaining fonts follow the same two-step pattern.
		fontTitleImpact = org.andengine.opengl.a.b_2.a(activity.q(), titleImpactATLAS, activity.getAssets(), "Impact.ttf", 35.0f, true,
				android.graphics.Color.WHITE, 2.0f, android.graphics.Color.BLACK);
		fontTitleImpact.d();

		// Color.rgb(48, 187, 228) packs to the opaque ARGB value 0xFF30BBE4.
		fontExoBlue = org.andengine.opengl.a.b_2.a(activity.q(), exoBlueATLAS, activity.getAssets(), "Exo-Bold.otf", 55.0f, true,
				android.graphics.Color.rgb(48, 187, 228), 1.0f, android.graphics.Color.BLACK);
		fontExoBlue.d();

		// Color.rgb(255, 70, 0) packs to 0xFF FF 46 00, that is 0xFFFF4600.
		fontExoOrange = org.andengine.opengl.a.b_2.a(activity.q(), exoOrangeATLAS, activity.getAssets(), "Exo-Bold.otf", 55.0f, true,
				android.graphics.Color.rgb(255, 70, 0), 1.0f, android.graphics.Color.BLACK);
		fontExoOrange.d();

		fontExoBlackOutline = org.andengine.opengl.a.b_2.a(activity.q(), exoBlackOutlineATLAS, activity.getAssets(), "Exo-Bold.otf", 55.0f,
				true, android.graphics.Color.BLACK, 1.0f, android.graphics.Color.WHITE);
		fontExoBlackOutline.d();

		// Same arguments as fontExoBlackOutline except 0.0f in place of 1.0f.
		fontExoBlackPlain = org.andengine.opengl.a.b_2.a(activity.q(), exoBlackPlainATLAS, activity.getAssets(), "Exo-Bold.otf", 55.0f, true,
				android.graphics.Color.BLACK, 0.0f, android.graphics.Color.WHITE);
		fontExoBlackPlain.d();

		fontExoWhiteOutline = org.andengine.opengl.a.b_2.a(activity.q(), exoWhiteOutlineATLAS, activity.getAssets(), "Exo-Bold.otf", 55.0f, true,
				android.graphics.Color.WHITE, 1.0f, android.graphics.Color.BLACK);
		fontExoWhiteOutline.d();

		// Color.rgb(197, 179, 88) packs to 0xFFC5B358.
		fontImpactGold = org.andengine.opengl.a.b_2.a(activity.q(), impactGoldATLAS, activity.getAssets(), "Impact.ttf", 35.0f, true,
				android.graphics.Color.rgb(197, 179, 88), 2.0f, android.graphics.Color.BLACK);
		fontImpactGold.d();

		fontImpactWhite = org.andengine.opengl.a.b_2.a(activity.q(), impactWhiteATLAS, activity.getAssets(), "Impact.ttf", 35.0f, true,
				android.graphics.Color.WHITE, 2.0f, android.graphics.Color.BLACK);
		fontImpactWhite.d();

		fontRedLarge = org.andengine.opengl.a.b_2.a(activity.q(), redLargeATLAS, activity.getAssets(), "font.otf", 100.0f, true,
				android.graphics.Color.RED, 0.0f, android.graphics.Color.RED);
		fontRedLarge.d();

		fontBlueLarge = org.andengine.opengl.a.b_2.a(activity.q(), blueLargeATLAS, activity.getAssets(), "font.otf", 100.0f, true,
				android.graphics.Color.BLUE, 0.0f, android.graphics.Color.BLUE);
		fontBlueLarge.d();

		fontWhite36 = org.andengine.opengl.a.b_2.a(activity.q(), white36ATLAS, activity.getAssets(), "font.otf", 36.0f, true,
				android.graphics.Color.WHITE, 0.0f, android.graphics.Color.WHITE);
		fontWhite36.d();

		fontImpactBlue = org.andengine.opengl.a.b_2.a(activity.q(), impactBlueATLAS, activity.getAssets(), "Impact.ttf", 30.0f, true,
				android.graphics.Color.WHITE, 1.0f, android.graphics.Color.BLUE);
		fontImpactBlue.d();

		fontImpactRed = org.andengine.opengl.a.b_2.a(activity.q(), impactRedATLAS, activity.getAssets(), "Impact.ttf", 30.0f, true,
				android.graphics.Color.WHITE, 1.0f, android.graphics.Color.RED);
		fontImpactRed.d();

		fontRed50 = org.andengine.opengl.a.b_2.a(activity.q(), red50ATLAS, activity.getAssets(), "font.otf", 50.0f, true, android.graphics.Color.RED,
				2.0f, android.graphics.Color.BLACK);
		fontRed50.d();

		fontWhite50 = org.andengine.opengl.a.b_2.a(activity.q(), white50ATLAS, activity.getAssets(), "font.otf", 50.0f, true,
				android.graphics.Color.WHITE, 0.0f, android.graphics.Color.BLACK);

		fontWhite50.d();
		fontKrungthep = org.andengine.opengl.a.b_2.a(activity.q(), krungthepATLAS, activity.getAssets(), "krungthep-font.ttf", 30.0f, true,
				android.graphics.Color.YELLOW, 0.0f, android.graphics.Color.BLACK);
		fontKrungthep.d();

		fontWhiteSmall25 = org.andengine.opengl.a.b_2.a(activity.q(), white25ATLAS, activity.getAssets(), "font.otf", 25.0f, true,
				android.graphics.Color.WHITE, 0.0f, android.graphics.Color.BLACK);
		fontWhiteSmall25.d();

		fontWhite18 = org.andengine.opengl.a.b_2.a(activity.q(), white18ATLAS, activity.getAssets(), "font.otf", 18.0f, true,
				android.graphics.Color.WHITE, 0.0f, android.graphics.Color.WHITE);

		fontWhite18.d();

		fontWhite30 = org.andengine.opengl.a.b_2.a(activity.q(), white30ATLAS, activity.getAssets(), "font.otf", 30.0f, true,
				android.graphics.Color.WHITE, 0.0f, android.graphics.Color.BLACK);

		fontWhite30.d();
	}

	/**
	 * Dereferences menuAtlas without a check, so loadMenu must have run first. The reference is
	 * kept, and the next loadMenu replaces it.
	 */
	public void unloadMenuAtlas() {
		menuAtlas.g();
		menuAtlas.l();
		menuBackground = null;
		menuButtonBuy = null;
		menuNorteVio = null;
		menuSignIn = null;
		menuSignOut = null;
		menuInfoPanel = null;
		menuCloseMenu = null;
		menuKwikStore = null;
	}

}
