package com.velsatra;

import app.game.SplashScene;
import app.game.LoadingScene;
import app.game.MainMenuScene;
import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.TimerHandler;
import nortevio.resources.ResourceManager;
import org.andengine.ui.IGameInterface;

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
	private Engine engineScene;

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
	private void showSplashThenTransition(Engine pEngine) {
		// After 1.3 seconds OptionsSceneTransitionCallback reloads the game textures and builds
		// the GameScene.
		pEngine.registerUpdateHandler(new TimerHandler(1.3f,
				new OptionsSceneTransitionCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: setScene - Show the scene on the engine and remember it
	// ************************************************************************************************
	public void setScene(BaseScene scene) {
		// The engine gets the scene and activeScene is updated before buildScene runs; sceneType
		// takes its return value.
		ResourceManager.getInstance().engine.setScene(scene);
		activeScene = scene;
		sceneType = scene.buildScene();
	}

	// ************************************************************************************************
	// Procedure: showSplash - Build the splash scene and then show it
	// ************************************************************************************************
	public void showSplash(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		// Fonts, chip atlas and audio are loaded before SplashScene is built. activeScene is
		// set directly, so buildScene is not called and sceneType stays unchanged here.
		ResourceManager.getInstance().loadFonts();
		ResourceManager.getInstance().loadChipAtlas();
		ResourceManager.getInstance().loadAudio();
		backgroundScene = new SplashScene();
		activeScene = backgroundScene;
		pOnCreateSceneCallback.onCreateSceneFinished(backgroundScene);
	}

	// ************************************************************************************************
	// Procedure: showMainMenu - Show the menu scene
	// ************************************************************************************************
	public void showMainMenu(Engine pEngine) {
		// shopScene must be non-null here; it is disposed while loadingScene shows, and the 0.1
		// second timer callback rebuilds the menu.
		setScene(loadingScene);
		shopScene.disposeScene();
		ResourceManager.getInstance().unloadOptionsAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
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
	public void toLoading(Engine pEngine) {
		mainMenuScene.disposeScene();
		mainMenuScene.dispose();
		mainMenuScene.detachChildren();
		setScene(loadingScene);
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new LoadingSceneCallback(this, pEngine)));
	}

	public void toMain(Engine pEngine) {
		mainMenuScene.disposeScene();
		mainMenuScene.dispose();
		mainMenuScene.detachChildren();
		setScene(loadingScene);
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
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

	public void toRoomList(Engine pEngine) {
		mainMenuScene.disposeScene();
		mainMenuScene.dispose();
		mainMenuScene.detachChildren();
		setScene(loadingScene);
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new RoomListSceneCallback(this, pEngine)));
	}

	public void toMultiRoom(Engine pEngine) {
		// currentScene must be non-null; it is nulled afterwards, so a second call without a new
		// currentScene throws.
		currentScene.dispose();
		currentScene.detachChildren();
		currentScene = null;
		setScene(loadingScene);
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new MultiRoomSceneCallback(this, pEngine)));
	}

	public void toTutorial(Engine pEngine) {
		currentScene.disposeScene();
		currentScene.detachChildren();
		currentScene = null;
		setScene(loadingScene);
		ResourceManager.getInstance().unloadPromoAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new TutorialSceneCallback(this, pEngine)));
	}

	public void toPromo(Engine pEngine) {
		// previousScene must be non-null and is nulled here in the same way.
		previousScene.disposeScene();
		previousScene.detachChildren();
		previousScene = null;
		setScene(loadingScene);
		ResourceManager.getInstance().releasePromo();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new PromoSceneCallback(this, pEngine)));
	}

	public void toChooseLevel(Engine pEngine) {
		mainMenuScene.disposeScene();
		mainMenuScene.dispose();
		mainMenuScene.detachChildren();
		setScene(loadingScene);
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.7f,
				new ChooseLevelSceneCallback(this, pEngine)));
	}

	public void toLevelSelect(Engine pEngine) {
		mainMenuScene.disposeScene();
		mainMenuScene.dispose();
		mainMenuScene.detachChildren();
		setScene(loadingScene);
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new LevelSelectSceneCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: toGame - Release the game scene and transition to the shop
	// scene
	// ************************************************************************************************
	public void toGame(Engine pEngine) {
		// loadingScene is shown before gameScene is disposed. Nulling gameScene lets getSceneState
		// return 1 once helpScene is also null.
		setScene(loadingScene);
		gameScene.disposeScene();
		gameScene = null;
		ResourceManager.getInstance().unloadCardAndPointsAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.8f,
				new GameSceneTransitionCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: toScoreTransition - Transition to the high scores scene
	// ************************************************************************************************
	public void toScoreTransition(Engine pEngine) {
		mainMenuScene.disposeScene();
		mainMenuScene.dispose();
		mainMenuScene.detachChildren();
		setScene(loadingScene);
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new ScoreSceneTransitionCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: toRestart - Return to the main menu from the high scores scene
	// ************************************************************************************************
	public void toRestart(Engine pEngine) {
		setScene(loadingScene);
		highScoresScene.disposeScene();
		highScoresScene.dispose();
		highScoresScene.detachChildren();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new RestartSceneTransitionCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: toSplashFromChoose - Leave the choose level scene and start
	// the game scene
	// ************************************************************************************************
	public void toSplashFromChoose(Engine pEngine) {
		setScene(loadingScene);
		chooseLevelScene.disposeScene();
		ResourceManager.getInstance().unloadChoose();
		showSplashThenTransition(pEngine);
	}

	// ************************************************************************************************
	// Procedure: toSplashFromMenu - Leave the menu and start the game scene
	// ************************************************************************************************
	public void toSplashFromMenu(Engine pEngine) {
		setScene(loadingScene);
		mainMenuScene.disposeScene();
		ResourceManager.getInstance().unloadMenuAtlas();
		showSplashThenTransition(pEngine);
	}

	// ************************************************************************************************
	// Procedure: toReturnToMenu - Return to the menu from the choose scene
	// ************************************************************************************************
	public void toReturnToMenu(Engine pEngine) {
		chooseLevelScene.disposeScene();
		setScene(loadingScene);
		ResourceManager.getInstance().unloadChoose();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new ReturnToMenuTransitionCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: toShop - Transition to the card game scene
	// ************************************************************************************************
	public void toShop(Engine pEngine) {
		setScene(loadingScene);
		mainMenuScene.disposeScene();
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new ShopSceneTransitionCallback(this, pEngine)));
	}

	public void toMenu(Engine pEngine) {
		setScene(loadingScene);
		gameScene.disposeScene();
		gameScene = null;
		ResourceManager.getInstance().unloadCardAndPointsAtlas();
		// System.gc() is only a hint; the VM may ignore it.
		System.gc();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new MenuSceneCallback(this, pEngine)));
	}

	public void toGameRestart(Engine pEngine) {
		setScene(loadingScene);
		mainMenuScene.disposeScene();
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new GameSceneCallback(this, pEngine)));
	}

	public void toScore(Engine pEngine) {
		gameScene.disposeScene();
		gameScene = null;
		setScene(loadingScene);
		pEngine.registerUpdateHandler(new TimerHandler(1.1f,
				new ScoreSceneCallback(this, pEngine)));
	}

	public void toCards(Engine pEngine) {
		setScene(loadingScene);
		storeScene.disposeScene();
		ResourceManager.getInstance().unloadPurchaseAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new CardSceneCallback(this, pEngine)));
	}

	public void toPurchase(Engine pEngine) {
		setScene(loadingScene);
		gameScene.disposeScene();
		gameScene = null;
		ResourceManager.getInstance().unloadCardAndPointsAtlas();
		System.gc();
		pEngine.registerUpdateHandler(new TimerHandler(1.0f,
				new PurchaseSceneCallback(this, pEngine)));
	}

	public void toOptions(Engine pEngine) {
		setScene(loadingScene);
		// helpScene is nulled as well, so getSceneState can report 1 again.
		helpScene.disposeScene();
		helpScene = null;
		pEngine.registerUpdateHandler(new TimerHandler(1.1f,
				new OptionsSceneCallback(this, pEngine)));
	}

	public void toSplashScene(Engine pEngine) {
		setScene(loadingScene);
		helpScene.disposeScene();
		helpScene = null;
		ResourceManager.getInstance().releaseCards();
		pEngine.registerUpdateHandler(new TimerHandler(0.7f,
				new SplashSceneCallback(this, pEngine)));
	}

	public void toCredits(Engine pEngine) {
		mainMenuScene.disposeScene();
		mainMenuScene.dispose();
		mainMenuScene.detachChildren();
		setScene(loadingScene);
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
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
