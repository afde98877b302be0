/*
 * Holds every texture region, sound, music track and font for the game's screens in one shared
 * object, along with engine, activity, ad, sign-in and sharing references that other code reaches
 * through getInstance. initialize must run first, because every loader reads activity, engine or
 * context from it. Each screen has a load method that sets the asset base path, creates regions on
 * an atlas, packs it with a BlackPawn builder and uploads it. Its unload method unloads that
 * atlas, clears its sources and nulls the regions. The card, card-back and points atlases use a
 * region as a built marker, so a second load only re-uploads the existing atlas. Sounds, music and
 * fonts are loaded once and not released here.
 */
package nortevio.resources;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.velsatra.KwikGameActivity;
import com.velsatra.ShowMessageTask;
import com.tapjoy.TJPlacement;

import helper.SignInHelper;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * One process-wide holder whose fields are public, so scenes read regions and fonts straight off
 * the instance. Nothing here synchronizes access, so loads, unloads and reads share these fields
 * without locking.
 */
public class ResourceManager {
	/**
	 * Created eagerly when the class initializes, so getInstance can return it without a null
	 * check. All state lives on this single object, not in static fields.
	 */
	private static final ResourceManager INSTANCE = new ResourceManager();

	// Card textures
	public ITextureRegion cardBackground, cardBackgroundGray;
	public ITextureRegion cardPlayerBack, cardComputerBack;
	/**
	 * Has 55 slots, but the load loop fills only indices 1 to 54 from the files "1.png" to
	 * "54.png". Slot 0 is left null. For example, cardFaces[7] holds the region cut from "7.png".
	 */
	public ITextureRegion[] cardFaces = new ITextureRegion[55];
	/**
	 * The fields from here to blackButton stay null until their atlas loader runs, and return to
	 * null when the matching unload method clears them.
	 */
	public ITextureRegion cardNextButton, cardNextUpButton, cardNextDownButton, cardNextFlipButton;
	public ITextureRegion cardOrangeChip, cardBlueChip, cardRedChip;
	public ITextureRegion cardPostFacebook, cardFreezing, cardFreezeChip;
	public ITextureRegion cardCurrency;
	public ITextureRegion cardPairUp, cardThreeKind, cardStraight, cardFlush;
	public ITextureRegion cardConfuseComputer, cardFreezeComp, cardClearDeck, cardPointDrop;
	public ITextureRegion cardNo, cardYes, cardParticleFire;

	// Menu textures
	public ITextureRegion menuBackground;
	public ITextureRegion menuButtonBuy, menuNorteVio, menuSignIn, menuSignOut;
	public ITextureRegion menuKwikStore, menuInfoPanel, menuCloseMenu, menuParticleFire;
	public ITextureRegion menuSettings, menuLeaderboard, menuInfo, menuHelp;

	// Purchase textures
	public ITextureRegion purchaseMenuStore, purchaseBackground;
	public ITextureRegion purchaseNext, purchasePrevious;
	public ITextureRegion purchasePanelRed, purchasePanelBlue, purchaseProdInfoPanel;
	public ITextureRegion purchaseAttackPower, purchaseBlueDice, purchaseChancePower;
	public ITextureRegion purchaseShieldBlue, purchaseTimer, purchasePlayerBack;
	public ITextureRegion purchaseClearDeck, purchasePointDrop;
	public ITextureRegion purchaseFreezeComp, purchaseConfuseComputer;
	public ITextureRegion purchaseStoreCoins, purchaseCurrency, purchaseHelpButton, purchaseCloseMenu;
	public ITextureRegion purchaseBackgroundGray, purchaseButtonBuy;

	// Points textures
	public ITextureRegion pointsNorteVio, pointsExplosion, pointsQuestion;
	public ITextureRegion pointsGreatRed, pointsCoolRed, pointsGoodRed, pointsNiceRed, pointsYesRed;
	public ITextureRegion pointsEasyButton, pointsNormalButton, pointsHardButton;
	public ITextureRegion pointsShieldRed, pointsShieldBlue, pointsPointDropBox, pointsRedDice;
	public ITextureRegion pointsAttackPower, pointsBlueDice, pointsChancePower, pointsTimer;
	public ITextureRegion pointsKwikButton, pointsClickMe, pointsMenuInfoPanel, pointsProdInfoPanel;
	public ITextureRegion pointsNext, pointsPrevious, pointsPoof;
	public ITextureRegion pointsStoreButtonBuy, pointsRedButtonBuy, pointsPurchasePanelRed;
	public ITextureRegion pointsStarComplete, pointsStarIncomplete;
	public ITextureRegion pointsNorteVioGray, pointsPausePanel, pointsLevelDetailsPanel;
	public ITextureRegion pointsKwikStore, pointsButtonBuy;

	// Promo textures
	public ITextureRegion promoBackground, promoNext, promoPrevious;
	public ITextureRegion promoPurchasePanelRed, promoCloseMenu, promoInfoPanel;

	// Level choice textures
	public ITextureRegion chooseBackground, chooseVolumeSlider, chooseSelectLevel;
	public ITextureRegion chooseLevel0Stars, chooseLevel1Stars, chooseLevel2Stars, chooseLevel3Stars;

	// Game option textures
	public ITextureRegion optionsNext, optionsPrevious, optionsBackground;
	public ITextureRegion optionsNo, optionsYes, optionsVolumeSlider;
	public ITextureRegion optionsCloseMenu, optionsPromoInfoPanel;

	public ITextureRegion loadingLogo, loadingBackground;
	public ITextureRegion chipPoker;

	public ITextureRegion redChipPoker;
	public ITextureRegion blueChipPoker, orangeChipPoker;
	public ITextureRegion blackButton;

	// Atlases
	private BuildableBitmapTextureAtlas pointsAtlas, cardAtlas, cardBackAtlas;

	private BuildableBitmapTextureAtlas purchaseAtlas;
	/**
	 * Plain atlases: each region is placed at an explicit 0,0 offset and there is no build step.
	 * Each holds one image.
	 */
	private BitmapTextureAtlas loadingBackgroundAtlas, loadingLogoAtlas;
	public BuildableBitmapTextureAtlas menuAtlas, chooseAtlas;
	public BuildableBitmapTextureAtlas promoAtlas;
	private BuildableBitmapTextureAtlas optionsAtlas;
	private BuildableBitmapTextureAtlas chipAtlas;
	private BitmapTextureAtlas splashAtlas, logoAtlas;


	// Google Play
	public KwikGameActivity activity;
	public AdView adView;
	public GoogleApiClient googleApiClient;
	/**
	 * This field and the sharing, purchase, sign-in and ad fields around it are set by initialize
	 * and stored only. No method in this class calls them.
	 */
	public com.facebook.share.a.a_2 facebookShareHelper;
	public com.facebook.share.a.o facebookShareDialog;
	public com.a.a.a.a_2 purchaseHelper;
	public SignInHelper signInHelper;
	public com.facebook.share.a.f facebookView;
	public AdRequest bannerAdRequest;

	// Tapjoy
	public TJPlacement tapjoyVideoPlacement, tapjoyPlacement;

	// AdColony
	public AdColonyVideoAd adColonyAd;
	public AdColonyV4VCAd adColonyRewardedAd;

	// Android
	public ArrayList pendingList = null;
	public String pendingText = null, pendingTitle = null;
	/**
	 * Used with the engine's sound and music managers to open the mfx/ audio assets in
	 * loadSplashAndAudio.
	 */
	public Context context;
	public Resources resources;


	// AndEngine
	public Engine engine;
	public Camera camera;
	public VertexBufferObjectManager vboManager;
	// Audio
	public Sound soundBonus, soundWinGame, soundLoseGame;
	public Sound soundWrongScore, soundPokerChip;
	public Sound soundFreeze, soundUnfreeze, soundPurchase;
	public Sound soundShuffleDeck, soundPairThreeKind, soundTransformPoof;
	public Sound soundScoring, soundPointsAbsorbing, soundGettingAbsorbed;
	public Sound soundCardDrop, soundPointDrop;
	/**
	 * Created apart from the sounds and set to loop in loadSplashAndAudio.
	 */
	public Music soundNorteVioMusic;

	// Fonts
	public Font fontKrungthep, fontWhiteSmall25, fontRed50, fontWhite50;
	public Font fontImpactBlue, fontImpactRed;
	public Font fontWhite36, fontBlueLarge, fontRedLarge;
	public Font fontExoBlue, fontExoOrange;
	public Font fontExoBlackOutline, fontExoBlackPlain, fontExoWhiteOutline;
	public Font fontImpactGold, fontImpactWhite, fontWhite18;
	public Font fontTitleImpact, fontWhite30;

	/**
	 * Builds a new purchase atlas on each call and overwrites purchaseAtlas and all its region
	 * fields. unloadPurchaseAtlas releases whichever atlas the field holds at that moment.
	 */
	private void loadPurchaseAtlas() {
		// The base path is static state shared by every loader, so each one must set it before its
		// createFromAsset calls. Otherwise file names resolve against the folder the last loader
		// used.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/purchase/");
		// A 1824 by 1824 atlas. Every region below has to pack into it, or build throws and the
		// atlas is never uploaded.
		purchaseAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1824, 1824, TextureOptions.b);
		// No coordinates are passed. The image size is recorded, and the BlackPawn builder picks
		// the position during build.
		purchaseMenuStore = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "menu_store.png");
		purchaseBackground = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "menu_background.png");
		purchaseNext = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "nextone.png");
		purchasePrevious = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "previousone.png");
		purchaseCurrency = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "currencykwikkash.png");
		purchaseBackgroundGray = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "backgroundgray.png");
		purchasePanelRed = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "purchasepanelred.png");
		purchasePanelBlue = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "purchasepanelblue.png");
		purchaseButtonBuy = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "buttonbuy.png");
		purchaseStoreCoins = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "storecoins.png");
		purchaseCloseMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "closemenu.png");
		purchaseHelpButton = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "btnhelp.png");
		purchaseProdInfoPanel = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "panelprodinfo.png");
		purchaseAttackPower = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "attackpower.png");
		purchaseBlueDice = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "bluedice.png");
		purchaseChancePower = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "chancepower.png");
		purchaseShieldBlue = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "shieldblue.png");
		purchaseTimer = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "timer.png");
		purchasePlayerBack = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "playerback.png");
		purchaseClearDeck = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "cleardeck.png");
		purchasePointDrop = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "pointdrop.png");
		purchaseFreezeComp = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "freezecomp.png");
		purchaseConfuseComputer = BitmapTextureAtlasTextureRegionFactory.createFromAsset(purchaseAtlas, activity, "confusecomputer.png");
		try {
			// All region fields are assigned before this try. Only TextureAtlasBuilderException
			// is caught and handed to Debug.e, after which the method returns normally with those
			// fields still set. The other atlas loaders below follow the same pattern.
			purchaseAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
			// Only reached if build did not throw. After a build failure the regions exist, but
			// their texture was never uploaded.
			purchaseAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Builds the card atlas on the first call, or after unloadCardAndPointsAtlas. Any other call
	 * goes to the else branch and only uploads the already built atlas again.
	 */
	private void loadCardAtlas() {
		// cardPairUp serves as the built marker for the whole atlas. It is
		// assigned only inside this branch, together with cardAtlas.
		if (cardPairUp == null) {
			// The base path is set only in the building branch. The else branch needs no path
			// because the atlas already holds its sources.
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/card/");
			// A 1424 by 1424 atlas for the twelve hand and power images listed below.
			cardAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1424, 1424, TextureOptions.b);
			cardPairUp = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardAtlas, activity, "pairup.png");
			cardThreeKind = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardAtlas, activity, "threekind.png");
			cardStraight = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardAtlas, activity, "straight.png");
			cardFlush = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardAtlas, activity, "flush.png");
			cardConfuseComputer = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardAtlas, activity, "confusecomputer.png");
			cardFreezeComp = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardAtlas, activity, "freezecomp.png");
			cardClearDeck = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardAtlas, activity, "cleardeck.png");
			cardPointDrop = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardAtlas, activity, "pointdrop.png");
			cardNo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardAtlas, activity, "no.png");
			cardYes = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardAtlas, activity, "yes.png");
			cardCurrency = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardAtlas, activity, "currencykwikkash.png");
			cardParticleFire = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardAtlas, activity, "particle_fire.png");
			try {
				// Same pack-then-upload order and the same exception handling as in
				// loadPurchaseAtlas.
				cardAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
				cardAtlas.load();
			} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
				Debug.e(e);
			}

		} else {
			// Re-uploads the existing atlas. This branch is reached only while cardPairUp is still
			// set, so its sources have not been cleared yet.
			cardAtlas.load();
		}
	}

	/**
	 * Builds the atlas of card faces, card backs and in-game buttons, guarded by cardPlayerBack.
	 * Any call after the first and before unloadCardAndPointsAtlas just re-uploads.
	 */
	private void loadCardBackAtlas() {
		// Set before the branch, unlike in loadCardAtlas, so this call also leaves the shared base
		// path at gfx/card/ when it only reloads.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/card/");
		if (cardPlayerBack == null) {
			// A 1524 by 1524 atlas. It must hold the 54 face images plus fourteen other images, or
			// build throws and nothing on this atlas is uploaded.
			cardBackAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1524, 1524, TextureOptions.b);
			cardPlayerBack = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardBackAtlas, activity, "playerback.png");
			cardComputerBack = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardBackAtlas, activity, "computerback.png");
			cardBackground = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardBackAtlas, activity, "menu_background.png");
			// Starts at 1, so slot 0 is skipped. With i = 54 the file is "54.png", the last face.
			for (int i = 1; i < 55; i++) {
				cardFaces[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardBackAtlas, activity, String.valueOf(i) + ".png");
			}
			cardBackgroundGray = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardBackAtlas, activity, "backgroundgray.png");
			cardNextButton = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardBackAtlas, activity, "nextbutton.png");
			cardNextUpButton = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardBackAtlas, activity, "nextupbutton.png");
			cardNextDownButton = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardBackAtlas, activity, "nextdownbutton.png");
			cardNextFlipButton = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardBackAtlas, activity, "nextflipbutton.png");
			cardFreezing = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardBackAtlas, activity, "freezing.png");
			cardFreezeChip = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardBackAtlas, activity, "freezechip.png");
			cardPostFacebook = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardBackAtlas, activity, "postfacebook.png");
			cardOrangeChip = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardBackAtlas, activity, "orangechipcard.png");
			cardBlueChip = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardBackAtlas, activity, "bluechipcard.png");
			cardRedChip = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardBackAtlas, activity, "redchipcard.png");
			try {
				cardBackAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
				cardBackAtlas.load();
			} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
				Debug.e(e);
			}
		} else {
			// cardBackAtlas is nulled on release, but only together with cardPlayerBack, so
			// this branch never sees a null atlas.
			cardBackAtlas.load();
		}
	}

	/**
	 * Builds the in-game points and power-up atlas on the first call. Later calls re-upload it,
	 * until the marker is cleared.
	 */
	private void loadPointsAtlas() {
		// pointsNorteVio is the built marker for pointsAtlas. It is cleared in
		// unloadCardAndPointsAtlas.
		if (pointsNorteVio == null) {
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/points/");
			// A 2048 by 2048 atlas, the largest here, for the 36 images below.
			pointsAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2048, 2048, TextureOptions.b);
			pointsNorteVio = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "kwik-kards.png");
			pointsExplosion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "explosion.png");
			pointsQuestion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "question.png");
			pointsMenuInfoPanel = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "panelmenuinfo.png");
			pointsProdInfoPanel = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "panelprodinfo.png");
			pointsStarComplete = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "starcomplete.png");
			pointsStarIncomplete = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "starincomplete.png");
			pointsPausePanel = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "panelpause.png");
			pointsPoof = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "poof.png");
			pointsKwikStore = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "kwikstore.png");
			pointsNorteVioGray = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "kwikkardsgray.png");
			pointsButtonBuy = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "buttonbuy.png");
			pointsAttackPower = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "attackpower.png");
			pointsBlueDice = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "bluedice.png");
			pointsRedDice = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "reddice.png");
			pointsChancePower = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "chancepower.png");
			pointsTimer = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "timer.png");
			pointsShieldRed = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "shieldred.png");
			pointsShieldBlue = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "shieldblue.png");
			pointsPointDropBox = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "pointdropbox.png");
			pointsEasyButton = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "easybutton.png");
			pointsNormalButton = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "normalbutton.png");
			pointsHardButton = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "hardbutton.png");
			pointsKwikButton = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "kwikbutton.png");
			pointsGreatRed = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "greatred.png");
			pointsCoolRed = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "coolred.png");
			pointsNiceRed = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "nicered.png");
			pointsGoodRed = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "goodred.png");
			pointsYesRed = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "yesred.png");
			pointsClickMe = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "clickme.png");
			pointsNext = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "nextone.png");
			pointsPrevious = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "previousone.png");
			pointsRedButtonBuy = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "redbuttonbuy.png");
			pointsStoreButtonBuy = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "storebuttonbuy.png");
			pointsPurchasePanelRed = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "purchasepanelred.png");
			pointsLevelDetailsPanel = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, activity, "panelleveldetails.png");


			try {
				// Packs and uploads in one try. A packing failure is logged, and the atlas is left
				// unbuilt and not uploaded.
				pointsAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
				pointsAtlas.load();
			} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
				Debug.e(e);
			}
		} else {
			// Reached only while pointsNorteVio is non-null, so pointsAtlas still holds the atlas
			// built earlier.
			pointsAtlas.load();
		}
	}

	/**
	 * Builds a new menu atlas on every call, with no marker guard. unloadMenuAtlas releases the
	 * atlas currently held in menuAtlas.
	 */
	private void loadMenuAtlas() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		// A 2024 by 2024 atlas that holds the thirteen menu images.
		menuAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2024, 2024, TextureOptions.b);
		menuBackground = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, activity, "menu_background.png");
		menuButtonBuy = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, activity, "buttonbuy.png");
		menuNorteVio = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, activity, "kwik-kards.png");
		menuSignIn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, activity, "White-signin_Long_base_44dp.png");
		menuSignOut = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, activity, "signout.png");
		menuInfoPanel = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, activity, "panelmenuinfo.png");
		menuCloseMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, activity, "closemenu.png");
		menuKwikStore = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, activity, "kwikstore.png");
		menuSettings = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, activity, "menusettings.png");
		menuLeaderboard = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, activity, "menuleaderboard.png");
		menuInfo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, activity, "menuinfo.png");
		menuHelp = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, activity, "menuhelp.png");
		menuParticleFire = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, activity, "particle_fire.png");
		try {
			// Same border 0, spacing 1, padding 0 packing as the other buildable atlases.
			menuAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
			menuAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	// ========================================
	// Singleton setup
	// ========================================
	public static void initialize(final Engine pEngine, final KwikGameActivity pActivity, final Camera pCamera, final VertexBufferObjectManager pVboManager,
			final Context pContext, final Resources pResources, final GoogleApiClient pGoogleApiClient, final com.a.a.a.a_2 pPurchaseHelper,
			final SignInHelper pSignInHelper, final AdView pAdView, final AdColonyVideoAd pAdColonyAd, final AdColonyV4VCAd pAdColonyRewardedAd,
			final com.facebook.share.a.f pFacebookView, final com.facebook.share.a.o pFacebookShareDialog, final AdRequest pBannerAdRequest,
			final com.facebook.share.a.a_2 pFacebookShareHelper, final TJPlacement pTapJoyVideoPlacement, final TJPlacement pTapJoyPlacement) {
		// Copies each argument into the single instance. No argument is checked for null. None of
		// these assignments depend on each other, so their order does not matter. Every loader
		// needs this to have run first, because they read activity, engine and context.
		ResourceManager.getInstance().engine = pEngine;
		ResourceManager.getInstance().activity = pActivity;
		ResourceManager.getInstance().camera = pCamera;
		ResourceManager.getInstance().vboManager = pVboManager;
		ResourceManager.getInstance().context = pContext;
		ResourceManager.getInstance().resources = pResources;
		ResourceManager.getInstance().googleApiClient = pGoogleApiClient;
		ResourceManager.getInstance().purchaseHelper = pPurchaseHelper;
		ResourceManager.getInstance().signInHelper = pSignInHelper;
		ResourceManager.getInstance().adView = pAdView;
		ResourceManager.getInstance().adColonyAd = pAdColonyAd;
		ResourceManager.getInstance().adColonyRewardedAd = pAdColonyRewardedAd;
		ResourceManager.getInstance().facebookView = pFacebookView;
		ResourceManager.getInstance().facebookShareDialog = pFacebookShareDialog;
		ResourceManager.getInstance().bannerAdRequest = pBannerAdRequest;
		ResourceManager.getInstance().facebookShareHelper = pFacebookShareHelper;
		ResourceManager.getInstance().tapjoyVideoPlacement = pTapJoyVideoPlacement;
		ResourceManager.getInstance().tapjoyPlacement = pTapJoyPlacement;
	}

	// ----------------------------------------------------------------------------
	// Returns the shared instance
	// ----------------------------------------------------------------------------
	public static ResourceManager getInstance() {
		// Returns the instance built at class initialization, so the result is never null, even
		// before initialize runs. Its fields are null until then.
		return INSTANCE;
	}

	/**
	 * Creates a new promo atlas each time, a 1524 by 1524 atlas with six regions. loadPromo and
	 * reloadPromo both come here.
	 */
	private void loadPromoAtlas() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/promo/");
		promoAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1524, 1524, TextureOptions.b);
		promoBackground = BitmapTextureAtlasTextureRegionFactory.createFromAsset(promoAtlas, activity, "menu_background.png");
		promoNext = BitmapTextureAtlasTextureRegionFactory.createFromAsset(promoAtlas, activity, "nextone.png");
		promoPrevious = BitmapTextureAtlasTextureRegionFactory.createFromAsset(promoAtlas, activity, "previousone.png");
		promoPurchasePanelRed = BitmapTextureAtlasTextureRegionFactory.createFromAsset(promoAtlas, activity, "purchasepanelred.png");
		promoCloseMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(promoAtlas, activity, "closemenu.png");
		promoInfoPanel = BitmapTextureAtlasTextureRegionFactory.createFromAsset(promoAtlas, activity, "panelpromoinfo.png");

		try {
			promoAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
			promoAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Needs loadChooseAtlas to have run, or chooseAtlas is null and this throws. After this runs,
	 * the next loadChooseAtlas creates a new atlas object.
	 */
	private void unloadChooseAtlas() {
		// Unloads first, which frees the uploaded texture. clearTextureAtlasSources then drops the
		// source list, so this atlas object cannot be rebuilt from its images.
		chooseAtlas.unload();
		chooseAtlas.clearTextureAtlasSources();
		chooseBackground = null;
		chooseVolumeSlider = null;
		chooseLevel0Stars = null;
		chooseLevel1Stars = null;
		chooseLevel2Stars = null;
		chooseLevel3Stars = null;
		chooseSelectLevel = null;
	}

	/**
	 * Loads the seven level-choice images from gfx/choose/ into a new 1524 by 1524 atlas on each
	 * call.
	 */
	private void loadChooseAtlas() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/choose/");
		chooseAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1524, 1524, TextureOptions.b);
		chooseBackground = BitmapTextureAtlasTextureRegionFactory.createFromAsset(chooseAtlas, activity, "menu_background.png");
		chooseVolumeSlider = BitmapTextureAtlasTextureRegionFactory.createFromAsset(chooseAtlas, activity, "volumeslider.png");
		chooseLevel0Stars = BitmapTextureAtlasTextureRegionFactory.createFromAsset(chooseAtlas, activity, "level0stars.png");
		chooseLevel1Stars = BitmapTextureAtlasTextureRegionFactory.createFromAsset(chooseAtlas, activity, "level1stars.png");
		chooseLevel2Stars = BitmapTextureAtlasTextureRegionFactory.createFromAsset(chooseAtlas, activity, "level2stars.png");
		chooseLevel3Stars = BitmapTextureAtlasTextureRegionFactory.createFromAsset(chooseAtlas, activity, "level3stars.png");
		chooseSelectLevel = BitmapTextureAtlasTextureRegionFactory.createFromAsset(chooseAtlas, activity, "selectlevel.png");
		try {
			chooseAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
			chooseAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Loads the game-options images from gfx/gameoptions/ into a new 1324 by 1324 atlas on each
	 * call.
	 */
	private void loadOptionsAtlas() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/gameoptions/");
		optionsAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1324, 1324, TextureOptions.b);
		optionsNext = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsAtlas, activity, "nextone.png");
		optionsPrevious = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsAtlas, activity, "previousone.png");
		optionsBackground = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsAtlas, activity, "menu_background.png");
		optionsNo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsAtlas, activity, "no.png");
		optionsYes = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsAtlas, activity, "yes.png");
		optionsVolumeSlider = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsAtlas, activity, "volumeslider.png");
		optionsCloseMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsAtlas, activity, "closemenu.png");
		optionsPromoInfoPanel = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsAtlas, activity, "panelpromoinfo.png");

		try {
			optionsAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
			optionsAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * A public entry that only delegates, so callers never touch the atlas steps directly.
	 */
	public void loadChoose() {
		loadChooseAtlas();
	}

	/**
	 * Does nothing while activity is null, which is the case before initialize runs. Otherwise it
	 * posts a ShowMessageTask built with the text.
	 */
	public void showMessage(final String pString) {
		if (activity != null) {
			// runOnUiThread runs the task on the Android main thread. If the caller is already on
			// that thread, it runs immediately.
			activity.runOnUiThread(new ShowMessageTask(activity, pString));
		}
	}

	/**
	 * Same body as reloadPromo. Both make a new promo atlas.
	 */
	public void loadPromo() {
		loadPromoAtlas();
	}

	/**
	 * Goes through the same loadPromoAtlas path, so a reload also replaces promoAtlas and its
	 * regions with new objects.
	 */
	public void reloadPromo() {
		loadPromoAtlas();
	}

	/**
	 * Loads card backs, then cards, then points. Each loader checks its own marker, so calling
	 * this again without a release only re-uploads the three atlases.
	 */
	public void loadGameTextures() {
		loadCardBackAtlas();
		loadCardAtlas();
		loadPointsAtlas();
	}

	/**
	 * Identical to loadGameTextures. After releaseCards it rebuilds all three atlases, and
	 * otherwise it re-uploads them.
	 */
	public void reloadGameTextures() {
		loadCardBackAtlas();
		loadCardAtlas();
		loadPointsAtlas();
	}

	/**
	 * Needs loadChoose to have been called first.
	 */
	public void unloadChoose() {
		unloadChooseAtlas();
	}

	// ========================================
	// Activity-AtLas mapping
	// ========================================
	public void loadMenu() {
		// Makes a new menu atlas on every call, with no check for an existing one.
		loadMenuAtlas();
	}

	public void loadPurchase() {
		loadPurchaseAtlas();
	}

	/**
	 * Needs initialize to have run, because loadOptionsAtlas reads activity.
	 */
	public void loadOptions() {
		loadOptionsAtlas();
	}

	/**
	 * Puts the splash background and logo on two fixed-position atlases and loads every sound
	 * effect and the looping music. It needs engine, context and activity from initialize.
	 */
	public void loadSplashAndAudio() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Plain atlases, 1256 square for the background and 756 square for the logo. Each image is
		// placed at 0,0, so each atlas must be at least as large as its image.
		splashAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 1256, 1256, TextureOptions.b);
		logoAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 756, 756, TextureOptions.b);
		splashBackground = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashAtlas, activity, "menu_background.png", 0, 0);
		splashLogo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(logoAtlas, activity, "kwik-kardslogo.png", 0, 0);
		// The atlases are uploaded before any audio is opened, so the splash images are ready even
		// if audio loading fails.
		logoAtlas.load();
		splashAtlas.load();
		// All sixteen sounds share this one try, so an IOException on one file skips every sound
		// after it. Those sounds stay null.
		try {
			// Each sound is registered with the engine's sound manager and read from the mfx/
			// assets through context.
			soundCardDrop = SoundFactory.createSoundFromAsset(engine.getSoundManager(), context, "mfx/carddropplace.mp3");
			soundPointDrop = SoundFactory.createSoundFromAsset(engine.getSoundManager(), context, "mfx/pointdropsound.mp3");
			soundPointsAbsorbing = SoundFactory.createSoundFromAsset(engine.getSoundManager(), context, "mfx/pointspowersabsorbing.mp3");
			soundGettingAbsorbed = SoundFactory.createSoundFromAsset(engine.getSoundManager(), context, "mfx/gettingabsorbed.mp3");
			soundShuffleDeck = SoundFactory.createSoundFromAsset(engine.getSoundManager(), context, "mfx/shuffledeck.mp3");
			soundPairThreeKind = SoundFactory.createSoundFromAsset(engine.getSoundManager(), context, "mfx/pairthreekindflush.mp3");
			soundWinGame = SoundFactory.createSoundFromAsset(engine.getSoundManager(), context, "mfx/wingame.mp3");
			soundLoseGame = SoundFactory.createSoundFromAsset(engine.getSoundManager(), context, "mfx/losegame.mp3");
			soundFreeze = SoundFactory.createSoundFromAsset(engine.getSoundManager(), context, "mfx/freezesound.mp3");
			soundUnfreeze = SoundFactory.createSoundFromAsset(engine.getSoundManager(), context, "mfx/unfreezesound.mp3");
			soundPurchase = SoundFactory.createSoundFromAsset(engine.getSoundManager(), context, "mfx/purchase.mp3");
			soundTransformPoof = SoundFactory.createSoundFromAsset(engine.getSoundManager(), context, "mfx/transformpoof.mp3");
			soundScoring = SoundFactory.createSoundFromAsset(engine.getSoundManager(), context, "mfx/scoringsound.mp3");
			soundBonus = SoundFactory.createSoundFromAsset(engine.getSoundManager(), context, "mfx/bonus.mp3");
			soundWrongScore = SoundFactory.createSoundFromAsset(engine.getSoundManager(), context, "mfx/wrongscore.mp3");
			soundPokerChip = SoundFactory.createSoundFromAsset(engine.getSoundManager(), context, "mfx/pokerchip.mp3");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		// Music has its own try, so a failed sound file does not stop the music from loading, and
		// the reverse holds too.
		try {
			soundNorteVioMusic = MusicFactory.createMusicFromAsset(engine.getMusicManager(), context, "mfx/kwikkardsmusic.mp3");
			// Looping is set only if the music loaded. On failure soundNorteVioMusic stays null,
			// and this line is skipped.
			soundNorteVioMusic.setLooping(true);
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Assigned in loadSplashAndAudio, not loadLoadingScreen, and cleared in unloadSplash.
	 */
	public ITextureRegion splashLogo, splashBackground;

	/**
	 * Uses the same two image files as loadSplashAndAudio, but on separate atlases and into loadingLogo and
	 * loadingBackground. unloadSplash does not touch these atlases.
	 */
	public void loadLoadingScreen() {
		// Loading-screen textures use gfx/, the same base path as the splash, and set it again
		// because another loader may have changed it.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Both atlases are 1256 square, with each image at 0,0. These fields are replaced on each
		// call.
		loadingLogoAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 1256, 1256, TextureOptions.b);
		loadingBackgroundAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 1256, 1256, TextureOptions.b);
		loadingLogo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(loadingLogoAtlas, activity, "kwik-kardslogo.png", 0, 0);
		loadingBackground = BitmapTextureAtlasTextureRegionFactory.createFromAsset(loadingBackgroundAtlas, activity, "menu_background.png", 0, 0);

		loadingLogoAtlas.load();
		loadingBackgroundAtlas.load();
	}

	// END Screen Load

	// BEGIN Screen Unload
	public void unloadSplash() {
		// Acts on the atlases created in loadSplashAndAudio, so loadSplashAndAudio must have run before this.
		// Otherwise splashAtlas is null and this throws.
		splashAtlas.unload();
		// The two atlases are unloaded, but their sources are not cleared. Nulling the two regions
		// then marks the splash as gone for callers.
		logoAtlas.unload();
		splashLogo = null;
		splashBackground = null;
	}

	/**
	 * Needs loadPurchase to have run. Unloads the atlas and clears its sources before nulling the
	 * region fields it covers.
	 */
	public void unloadPurchaseAtlas() {
		purchaseAtlas.unload();
		purchaseAtlas.clearTextureAtlasSources();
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
	 * Public name for releasing the card, card-back and points atlases together.
	 */
	public void releaseCards() {
		unloadCardAndPointsAtlas();
	}

	/**
	 * All three atlases must exist, so loadGameTextures must have run. cardBackAtlas is set to
	 * null here, so a second call before reloading throws at its first line.
	 */
	public void unloadCardAndPointsAtlas() {
		cardBackAtlas.unload();
		cardBackAtlas.clearTextureAtlasSources();
		// Only cardBackAtlas is nulled. cardAtlas and pointsAtlas keep their unloaded objects
		// until the next build replaces them.
		cardBackAtlas = null;
		cardPlayerBack = null;
		cardComputerBack = null;
		cardBackground = null;
		// Clears the same indices 1 to 54 that loadCardBackAtlas fills, and leaves slot 0 alone.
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
		// Unloaded and cleared the same way as cardBackAtlas before its regions are nulled.
		cardAtlas.unload();
		cardAtlas.clearTextureAtlasSources();
		// Nulling cardPairUp is what makes the next loadCardAtlas build a new atlas instead of
		// reloading this cleared one.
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
		pointsAtlas.unload();
		pointsAtlas.clearTextureAtlasSources();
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
		// These four regions belong to menuAtlas, which is still loaded. Only their fields are
		// cleared here.
		menuInfo = null;
		menuHelp = null;
		menuSettings = null;
		menuLeaderboard = null;
	}

	/**
	 * Delegates to unloadPromoAtlas and needs a promo atlas to have been loaded.
	 */
	public void releasePromo() {
		unloadPromoAtlas();
	}

	/**
	 * Unloads, then clears sources, then nulls all six promo regions. After this, loadPromo must
	 * build a new atlas.
	 */
	public void unloadPromoAtlas() {
		promoAtlas.unload();
		promoAtlas.clearTextureAtlasSources();
		promoBackground = null;
		promoNext = null;
		promoPrevious = null;
		promoPurchasePanelRed = null;
		promoCloseMenu = null;
		promoInfoPanel = null;
	}

	/**
	 * Needs loadOptions to have run first. Unloads, then clears sources, then nulls all eight
	 * option regions.
	 */
	public void unloadOptionsAtlas() {
		optionsAtlas.unload();
		optionsAtlas.clearTextureAtlasSources();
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
	 * Reads the five chip and button images from gfx/menu/, the menu folder, into its own 1524 by
	 * 1524 atlas. Each call creates a new one.
	 */
	public void loadChipAtlas() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		chipAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1524, 1524, TextureOptions.b);
		chipPoker = BitmapTextureAtlasTextureRegionFactory.createFromAsset(chipAtlas, activity, "chippoker.png");
		redChipPoker = BitmapTextureAtlasTextureRegionFactory.createFromAsset(chipAtlas, activity, "redchippoker.png");
		blueChipPoker = BitmapTextureAtlasTextureRegionFactory.createFromAsset(chipAtlas, activity, "bluechippoker.png");
		blackButton = BitmapTextureAtlasTextureRegionFactory.createFromAsset(chipAtlas, activity, "blackbutton.png");
		orangeChipPoker = BitmapTextureAtlasTextureRegionFactory.createFromAsset(chipAtlas, activity, "orangechippoker.png");
		try {
			chipAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
			chipAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}

	}

	/**
	 * Creates 19 fonts, each drawn from a ttf or otf file in font/ onto its own atlas, and loads
	 * each right after it is created.
	 */
	public void loadFonts() {
		// FontFactory keeps its own base path, separate from the texture region factory's path.
		FontFactory.setAssetBasePath("font/");
		// The atlases are local variables, so after this method only the Font objects refer to
		// them.
		final BitmapTextureAtlas red50ATLAS = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512,
				TextureOptions.f);
		final BitmapTextureAtlas white50ATLAS = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512,
				TextureOptions.f);
		final BitmapTextureAtlas krungthepATLAS = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512,
				TextureOptions.f);
		// 556 by 512, slightly wider than the other 512 atlases. It holds the 25 point white font.
		final BitmapTextureAtlas white25ATLAS = new BitmapTextureAtlas(activity.getTextureManager(), 556, 512,
				TextureOptions.f);
		final BitmapTextureAtlas white18ATLAS = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512,
				TextureOptions.f);
		final BitmapTextureAtlas impactBlueATLAS = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512,
				TextureOptions.f);
		final BitmapTextureAtlas impactRedATLAS = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512,
				TextureOptions.f);
		final BitmapTextureAtlas white36ATLAS = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512,
				TextureOptions.f);

		final BitmapTextureAtlas white30ATLAS = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512,
				TextureOptions.f);
		final BitmapTextureAtlas blueLargeATLAS = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512,
				TextureOptions.f);
		final BitmapTextureAtlas redLargeATLAS = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512,
				TextureOptions.f);

		// The 35 and 55 point Impact and Exo fonts get wider 756 by 512 atlases. The title font
		// gets 756 by 756.
		final BitmapTextureAtlas impactGoldATLAS = new BitmapTextureAtlas(activity.getTextureManager(), 756, 512,
				TextureOptions.f);
		final BitmapTextureAtlas exoBlackOutlineATLAS = new BitmapTextureAtlas(activity.getTextureManager(), 756, 512,
				TextureOptions.f);
		final BitmapTextureAtlas exoBlackPlainATLAS = new BitmapTextureAtlas(activity.getTextureManager(), 756, 512,
				TextureOptions.f);
		final BitmapTextureAtlas exoOrangeATLAS = new BitmapTextureAtlas(activity.getTextureManager(), 756, 512,
				TextureOptions.f);

		final BitmapTextureAtlas exoBlueATLAS = new BitmapTextureAtlas(activity.getTextureManager(), 756, 512,
				TextureOptions.f);
		final BitmapTextureAtlas exoWhiteOutlineATLAS = new BitmapTextureAtlas(activity.getTextureManager(), 756, 512,
				TextureOptions.f);
		final BitmapTextureAtlas titleImpactATLAS = new BitmapTextureAtlas(activity.getTextureManager(), 756, 756,
				TextureOptions.f);
		final BitmapTextureAtlas impactWhiteATLAS = new BitmapTextureAtlas(activity.getTextureManager(), 756, 512,
				TextureOptions.f);

		// Each font is created and has load called on it immediately, before the next one is built.
		// The remaining fonts follow the same two-step pattern.
		fontTitleImpact = FontFactory.createStrokeFromAsset(activity.getFontManager(), titleImpactATLAS, activity.getAssets(), "Impact.ttf", 35.0f, true,
				android.graphics.Color.WHITE, 2.0f, android.graphics.Color.BLACK);
		fontTitleImpact.load();

		// Color.rgb(48, 187, 228) packs red 48, green 187 and blue 228 into the fill color, with
		// full alpha.
		fontExoBlue = FontFactory.createStrokeFromAsset(activity.getFontManager(), exoBlueATLAS, activity.getAssets(), "Exo-Bold.otf", 55.0f, true,
				android.graphics.Color.rgb(48, 187, 228), 1.0f, android.graphics.Color.BLACK);
		fontExoBlue.load();

		fontExoOrange = FontFactory.createStrokeFromAsset(activity.getFontManager(), exoOrangeATLAS, activity.getAssets(), "Exo-Bold.otf", 55.0f, true,
				android.graphics.Color.rgb(255, 70, 0), 1.0f, android.graphics.Color.BLACK);
		fontExoOrange.load();

		fontExoBlackOutline = FontFactory.createStrokeFromAsset(activity.getFontManager(), exoBlackOutlineATLAS, activity.getAssets(), "Exo-Bold.otf", 55.0f,
				true, android.graphics.Color.BLACK, 1.0f, android.graphics.Color.WHITE);
		fontExoBlackOutline.load();

		// A stroke width of 0.0f draws no outline, so the white stroke color has no visible effect
		// here.
		fontExoBlackPlain = FontFactory.createStrokeFromAsset(activity.getFontManager(), exoBlackPlainATLAS, activity.getAssets(), "Exo-Bold.otf", 55.0f, true,
				android.graphics.Color.BLACK, 0.0f, android.graphics.Color.WHITE);
		fontExoBlackPlain.load();

		fontExoWhiteOutline = FontFactory.createStrokeFromAsset(activity.getFontManager(), exoWhiteOutlineATLAS, activity.getAssets(), "Exo-Bold.otf", 55.0f, true,
				android.graphics.Color.WHITE, 1.0f, android.graphics.Color.BLACK);
		fontExoWhiteOutline.load();

		fontImpactGold = FontFactory.createStrokeFromAsset(activity.getFontManager(), impactGoldATLAS, activity.getAssets(), "Impact.ttf", 35.0f, true,
				android.graphics.Color.rgb(197, 179, 88), 2.0f, android.graphics.Color.BLACK);
		fontImpactGold.load();

		fontImpactWhite = FontFactory.createStrokeFromAsset(activity.getFontManager(), impactWhiteATLAS, activity.getAssets(), "Impact.ttf", 35.0f, true,
				android.graphics.Color.WHITE, 2.0f, android.graphics.Color.BLACK);
		fontImpactWhite.load();

		// 100 point, the largest size here, on a 512 by 512 atlas. Stroke width 0 makes the red
		// stroke color redundant.
		fontRedLarge = FontFactory.createStrokeFromAsset(activity.getFontManager(), redLargeATLAS, activity.getAssets(), "font.otf", 100.0f, true,
				android.graphics.Color.RED, 0.0f, android.graphics.Color.RED);
		fontRedLarge.load();

		fontBlueLarge = FontFactory.createStrokeFromAsset(activity.getFontManager(), blueLargeATLAS, activity.getAssets(), "font.otf", 100.0f, true,
				android.graphics.Color.BLUE, 0.0f, android.graphics.Color.BLUE);
		fontBlueLarge.load();

		fontWhite36 = FontFactory.createStrokeFromAsset(activity.getFontManager(), white36ATLAS, activity.getAssets(), "font.otf", 36.0f, true,
				android.graphics.Color.WHITE, 0.0f, android.graphics.Color.WHITE);
		fontWhite36.load();

		// Despite its name, this font has a white fill. Only its 1 pixel outline is blue, and
		// fontImpactRed has the same layout with a red outline.
		fontImpactBlue = FontFactory.createStrokeFromAsset(activity.getFontManager(), impactBlueATLAS, activity.getAssets(), "Impact.ttf", 30.0f, true,
				android.graphics.Color.WHITE, 1.0f, android.graphics.Color.BLUE);
		fontImpactBlue.load();

		fontImpactRed = FontFactory.createStrokeFromAsset(activity.getFontManager(), impactRedATLAS, activity.getAssets(), "Impact.ttf", 30.0f, true,
				android.graphics.Color.WHITE, 1.0f, android.graphics.Color.RED);
		fontImpactRed.load();

		// The 50 point red font is the only font.otf font with a visible outline, 2 pixels and
		// black.
		fontRed50 = FontFactory.createStrokeFromAsset(activity.getFontManager(), red50ATLAS, activity.getAssets(), "font.otf", 50.0f, true, android.graphics.Color.RED,
				2.0f, android.graphics.Color.BLACK);
		fontRed50.load();

		fontWhite50 = FontFactory.createStrokeFromAsset(activity.getFontManager(), white50ATLAS, activity.getAssets(), "font.otf", 50.0f, true,
				android.graphics.Color.WHITE, 0.0f, android.graphics.Color.BLACK);

		fontWhite50.load();
		// A 30 point yellow fill with no outline, from krungthep-font.ttf.
		fontKrungthep = FontFactory.createStrokeFromAsset(activity.getFontManager(), krungthepATLAS, activity.getAssets(), "krungthep-font.ttf", 30.0f, true,
				android.graphics.Color.YELLOW, 0.0f, android.graphics.Color.BLACK);
		fontKrungthep.load();

		fontWhiteSmall25 = FontFactory.createStrokeFromAsset(activity.getFontManager(), white25ATLAS, activity.getAssets(), "font.otf", 25.0f, true,
				android.graphics.Color.WHITE, 0.0f, android.graphics.Color.BLACK);
		fontWhiteSmall25.load();

		fontWhite18 = FontFactory.createStrokeFromAsset(activity.getFontManager(), white18ATLAS, activity.getAssets(), "font.otf", 18.0f, true,
				android.graphics.Color.WHITE, 0.0f, android.graphics.Color.WHITE);

		fontWhite18.load();

		fontWhite30 = FontFactory.createStrokeFromAsset(activity.getFontManager(), white30ATLAS, activity.getAssets(), "font.otf", 30.0f, true,
				android.graphics.Color.WHITE, 0.0f, android.graphics.Color.BLACK);

		fontWhite30.load();
	}

	/**
	 * Needs loadMenu to have run. Clears the atlas sources and nulls eight menu regions. The other
	 * menu regions keep their references until loadMenuAtlas reassigns them.
	 */
	public void unloadMenuAtlas() {
		menuAtlas.unload();
		menuAtlas.clearTextureAtlasSources();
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
