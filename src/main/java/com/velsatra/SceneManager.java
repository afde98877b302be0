package com.velsatra;

import app.game.BackgroundScene;
import app.game.LoadingScene;
import app.game.MainMenuScene;
import org.andengine.b.b.c.b_2;
import nortevio.resources.ResourceManager;

public class SceneManager {
	/**
	 * Created during class initialisation, so ResourceManager.getInstance().engine must already be
	 * set by then; the constructor reads it once and never again.
	 */
	private static final SceneManager instance = new SceneManager();

	BaseScene gameScene;
	private BaseScene loadingScene;
	BaseScene mainMenuScene;
	BaseScene helpScene;
	BaseScene storeScene;
	BaseScene shopScene;
	BaseScene highScoresScene;
	BaseScene chooseLevelScene;
	private BaseScene backgroundScene;
	public BaseScene currentScene;
	public BaseScene previousScene;
	private BaseScene activeScene;
	/**
	 * Starts as SCENE_SPLASH; after that it only changes in setScene, taking whatever the last
	 * buildScene returned.
	 */
	private SceneType sceneType = SceneType.SCENE_SPLASH;
	private org.andengine.b.a_2 engineScene;

	// Constructor
	public SceneManager() {
		this.engineScene = ResourceManager.getInstance().engine;
	}

	// Get the singleton instance
	public static SceneManager getInstance() {
		return instance;
	}

	// ************************************************************************************************
	// Procedure: releaseCurrentScene - Release the background scene
	// ************************************************************************************************
	private void releaseCurrentScene() {
		// backgroundScene must be non-null; it is nulled after disposal, so a second call without
		// a new showSplash throws NullPointerException.
		ResourceManager.getInstance().unloadSplash();
		backgroundScene.disposeScene();
		backgroundScene = null;
	}

	// ************************************************************************************************
	// Procedure: showSplashThenTransition - Wait, then load and show the game
	// scene
	// ************************************************************************************************
	private void showSplashThenTransition(org.andengine.b.a_2 pEngine) {
		// After 1.3 seconds OptionsSceneTransitionCallback reloads the game textures and builds
		// the GameScene.
		pEngine.a(new b_2(1.3f,
				new OptionsSceneTransitionCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: setScene - Show the scene on the engine and remember it
	// ************************************************************************************************
	public void setScene(BaseScene scene) {
		// The engine gets the scene and activeScene is updated before buildScene runs; sceneType
		// takes its return value.
		ResourceManager.getInstance().engine.a(scene);
		activeScene = scene;
		sceneType = scene.buildScene();
	}

	// ************************************************************************************************
	// Procedure: showSplash - Build the splash scene and then show it
	// ************************************************************************************************
	public void showSplash(org.andengine.d.c_2 pOnCreateSceneCallback) {
		// Fonts, chip atlas and audio are loaded before BackgroundScene is built. activeScene is
		// set directly, so buildScene is not called and sceneType stays unchanged here.
		ResourceManager.getInstance().loadFonts();
		ResourceManager.getInstance().loadChipAtlas();
		ResourceManager.getInstance().loadAudio();
		backgroundScene = new BackgroundScene();
		activeScene = backgroundScene;
		pOnCreateSceneCallback.a(backgroundScene);
	}

	// ************************************************************************************************
	// Procedure: showMainMenu - Show the menu scene
	// ************************************************************************************************
	public void showMainMenu(org.andengine.b.a_2 pEngine) {
		// shopScene must be non-null here; it is disposed while loadingScene shows, and the 0.1
		// second timer callback rebuilds the menu.
		setScene(loadingScene);
		shopScene.disposeScene();
		ResourceManager.getInstance().unloadOptionsAtlas();
		pEngine.a(new b_2(0.1f,
				new MenuSceneTransitionCallback(this, pEngine)));
	}

	public BaseScene getActiveScene() {
		return activeScene;
	}

	/**
	 * Pattern shared by the transitions below: show loadingScene, dispose the outgoing scene and
	 * unload its resources, then start a timer whose callback loads and builds the next scene
	 * after the given delay in seconds.
	 */
	public void toLoading(org.andengine.b.a_2 pEngine) {
		mainMenuScene.disposeScene();
		mainMenuScene.C();
		mainMenuScene.W();
		setScene(loadingScene);
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.a(new b_2(0.1f,
				new LoadingSceneCallback(this, pEngine)));
	}

	public void toMain(org.andengine.b.a_2 pEngine) {
		mainMenuScene.disposeScene();
		mainMenuScene.C();
		mainMenuScene.W();
		setScene(loadingScene);
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.a(new b_2(0.1f,
				new MainSceneCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: showMenu - Show the menu
	// ************************************************************************************************
	public void showMenu() {
		// loadingScene is first created here, and every transition passes it to setScene, which
		// calls buildScene on it, so showMenu must run before any of them.
		ResourceManager.getInstance().loadMenu();
		mainMenuScene = new MainMenuScene();
		ResourceManager.getInstance().loadSplash();
		loadingScene = new LoadingScene();
		// The background scene is released only after the menu and loading scenes exist.
		releaseCurrentScene();
		setScene(mainMenuScene);
	}

	public void toRoomList(org.andengine.b.a_2 pEngine) {
		mainMenuScene.disposeScene();
		mainMenuScene.C();
		mainMenuScene.W();
		setScene(loadingScene);
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.a(new b_2(0.1f,
				new RoomListSceneCallback(this, pEngine)));
	}

	public void toMultiRoom(org.andengine.b.a_2 pEngine) {
		// currentScene must be non-null; it is nulled afterwards, so a second call without a new
		// currentScene throws.
		currentScene.C();
		currentScene.W();
		currentScene = null;
		setScene(loadingScene);
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.a(new b_2(0.1f,
				new MultiRoomSceneCallback(this, pEngine)));
	}

	public void toTutorial(org.andengine.b.a_2 pEngine) {
		currentScene.disposeScene();
		currentScene.W();
		currentScene = null;
		setScene(loadingScene);
		ResourceManager.getInstance().unloadPromoAtlas();
		pEngine.a(new b_2(0.1f,
				new TutorialSceneCallback(this, pEngine)));
	}

	public void toPromo(org.andengine.b.a_2 pEngine) {
		// previousScene must be non-null and is nulled here in the same way.
		previousScene.disposeScene();
		previousScene.W();
		previousScene = null;
		setScene(loadingScene);
		ResourceManager.getInstance().releasePromo();
		pEngine.a(new b_2(0.1f,
				new PromoSceneCallback(this, pEngine)));
	}

	public void toChooseLevel(org.andengine.b.a_2 pEngine) {
		mainMenuScene.disposeScene();
		mainMenuScene.C();
		mainMenuScene.W();
		setScene(loadingScene);
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.a(new b_2(0.7f,
				new ChooseLevelSceneCallback(this, pEngine)));
	}

	public void toLevelSelect(org.andengine.b.a_2 pEngine) {
		mainMenuScene.disposeScene();
		mainMenuScene.C();
		mainMenuScene.W();
		setScene(loadingScene);
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.a(new b_2(0.1f,
				new LevelSelectSceneCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: toGame - Release the game scene and transition to the shop
	// scene
	// ************************************************************************************************
	public void toGame(org.andengine.b.a_2 pEngine) {
		// loadingScene is shown before gameScene is disposed. Nulling gameScene lets getSceneState
		// return 1 once helpScene is also null.
		setScene(loadingScene);
		gameScene.disposeScene();
		gameScene = null;
		ResourceManager.getInstance().unloadCardAndPointsAtlas();
		pEngine.a(new b_2(0.8f,
				new GameSceneTransitionCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: toScoreTransition - Transition to the high scores scene
	// ************************************************************************************************
	public void toScoreTransition(org.andengine.b.a_2 pEngine) {
		mainMenuScene.disposeScene();
		mainMenuScene.C();
		mainMenuScene.W();
		setScene(loadingScene);
		pEngine.a(new b_2(0.1f,
				new ScoreSceneTransitionCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: toRestart - Return to the main menu from the high scores scene
	// ************************************************************************************************
	public void toRestart(org.andengine.b.a_2 pEngine) {
		setScene(loadingScene);
		highScoresScene.disposeScene();
		highScoresScene.C();
		highScoresScene.W();
		pEngine.a(new b_2(0.1f,
				new RestartSceneTransitionCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: toSplashFromChoose - Leave the choose level scene and start
	// the game scene
	// ************************************************************************************************
	public void toSplashFromChoose(org.andengine.b.a_2 pEngine) {
		setScene(loadingScene);
		chooseLevelScene.disposeScene();
		ResourceManager.getInstance().unloadChoose();
		showSplashThenTransition(pEngine);
	}

	// ************************************************************************************************
	// Procedure: toSplashFromMenu - Leave the menu and start the game scene
	// ************************************************************************************************
	public void toSplashFromMenu(org.andengine.b.a_2 pEngine) {
		setScene(loadingScene);
		mainMenuScene.disposeScene();
		ResourceManager.getInstance().unloadMenuAtlas();
		showSplashThenTransition(pEngine);
	}

	// ************************************************************************************************
	// Procedure: toReturnToMenu - Return to the menu from the choose scene
	// ************************************************************************************************
	public void toReturnToMenu(org.andengine.b.a_2 pEngine) {
		chooseLevelScene.disposeScene();
		setScene(loadingScene);
		ResourceManager.getInstance().unloadChoose();
		pEngine.a(new b_2(0.1f,
				new ReturnToMenuTransitionCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: toShop - Transition to the card game scene
	// ************************************************************************************************
	public void toShop(org.andengine.b.a_2 pEngine) {
		setScene(loadingScene);
		mainMenuScene.disposeScene();
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.a(new b_2(0.1f,
				new ShopSceneTransitionCallback(this, pEngine)));
	}

	public void toMenu(org.andengine.b.a_2 pEngine) {
		setScene(loadingScene);
		gameScene.disposeScene();
		gameScene = null;
		ResourceManager.getInstance().unloadCardAndPointsAtlas();
		// System.gc() is only a hint; the VM may ignore it.
		System.gc();
		pEngine.a(new b_2(0.1f,
				new MenuSceneCallback(this, pEngine)));
	}

	public void toGameRestart(org.andengine.b.a_2 pEngine) {
		setScene(loadingScene);
		mainMenuScene.disposeScene();
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.a(new b_2(0.1f,
				new GameSceneCallback(this, pEngine)));
	}

	public void toScore(org.andengine.b.a_2 pEngine) {
		gameScene.disposeScene();
		gameScene = null;
		setScene(loadingScene);
		pEngine.a(new b_2(1.1f,
				new ScoreSceneCallback(this, pEngine)));
	}

	public void toCards(org.andengine.b.a_2 pEngine) {
		setScene(loadingScene);
		storeScene.disposeScene();
		ResourceManager.getInstance().unloadPurchaseAtlas();
		pEngine.a(new b_2(0.1f,
				new CardSceneCallback(this, pEngine)));
	}

	public void toPurchase(org.andengine.b.a_2 pEngine) {
		setScene(loadingScene);
		gameScene.disposeScene();
		gameScene = null;
		ResourceManager.getInstance().unloadCardAndPointsAtlas();
		System.gc();
		pEngine.a(new b_2(1.0f,
				new PurchaseSceneCallback(this, pEngine)));
	}

	public void toOptions(org.andengine.b.a_2 pEngine) {
		setScene(loadingScene);
		// helpScene is nulled as well, so getSceneState can report 1 again.
		helpScene.disposeScene();
		helpScene = null;
		pEngine.a(new b_2(1.1f,
				new OptionsSceneCallback(this, pEngine)));
	}

	public void toSplashScene(org.andengine.b.a_2 pEngine) {
		setScene(loadingScene);
		helpScene.disposeScene();
		helpScene = null;
		ResourceManager.getInstance().releaseCards();
		pEngine.a(new b_2(0.7f,
				new SplashSceneCallback(this, pEngine)));
	}

	public void toCredits(org.andengine.b.a_2 pEngine) {
		mainMenuScene.disposeScene();
		mainMenuScene.C();
		mainMenuScene.W();
		setScene(loadingScene);
		pEngine.a(new b_2(0.1f,
				new CreditsSceneCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: getSceneState - 1 when neither the help nor the game scene is
	// loaded, else 0
	// ************************************************************************************************
	public int getSceneState() {
		// Read by MusicVolumeSyncCallback, which only adjusts the music when this returns 1.
		if (helpScene == null && gameScene == null)
			return 1;
		else
			return 0;
	}
}
