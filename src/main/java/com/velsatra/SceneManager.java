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
	BaseScene tutorialScene;
	BaseScene storeScene;
	BaseScene optionsScene;
	BaseScene highScoresScene;
	BaseScene chooseLevelScene;
	private BaseScene splashScene;
	public BaseScene promotionScene;
	public BaseScene creditsScene;
	private BaseScene activeScene;
	/**
	 * Starts as SCENE_SPLASH; after that it only changes in setScene, taking whatever the last
	 * buildScene returned.
	 */
	private SceneType sceneType = SceneType.SCENE_SPLASH;
	private Engine engine;

	// Constructor
	public SceneManager() {
		this.engine = ResourceManager.getInstance().engine;
	}

	// Get the singleton instance
	public static SceneManager getInstance() {
		return instance;
	}

	// ************************************************************************************************
	// Procedure: releaseSplashScene - Release the splash scene
	// ************************************************************************************************
	private void releaseSplashScene() {
		// splashScene must be non-null; it is nulled after disposal, so a second call without
		// a new showSplash throws NullPointerException.
		ResourceManager.getInstance().unloadSplash();
		splashScene.disposeScene();
		splashScene = null;
	}

	// ************************************************************************************************
	// Procedure: scheduleGameScene - Wait, then load and show the game
	// scene
	// ************************************************************************************************
	private void scheduleGameScene(Engine pEngine) {
		// After 1.3 seconds LoadGameSceneCallback reloads the game textures and builds
		// the GameScene.
		pEngine.registerUpdateHandler(new TimerHandler(1.3f,
				new LoadGameSceneCallback(this, pEngine)));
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
		ResourceManager.getInstance().loadSplashAndAudio();
		splashScene = new SplashScene();
		activeScene = splashScene;
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	// ************************************************************************************************
	// Procedure: optionsToMenu - Leave the options scene for the menu
	// ************************************************************************************************
	public void optionsToMenu(Engine pEngine) {
		// optionsScene must be non-null here; it is disposed while loadingScene shows, and the 0.1
		// second timer callback rebuilds the menu.
		setScene(loadingScene);
		optionsScene.disposeScene();
		ResourceManager.getInstance().unloadOptionsAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new OptionsToMenuCallback(this, pEngine)));
	}

	public BaseScene getActiveScene() {
		return activeScene;
	}

	/**
	 * Pattern shared by the transitions below: show loadingScene, dispose the outgoing scene and
	 * unload its resources, then start a timer whose callback loads and builds the next scene
	 * after the given delay in seconds.
	 */
	public void menuToCredits(Engine pEngine) {
		mainMenuScene.disposeScene();
		mainMenuScene.dispose();
		mainMenuScene.detachChildren();
		setScene(loadingScene);
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new MenuToCreditsCallback(this, pEngine)));
	}

	public void menuToPromotions(Engine pEngine) {
		mainMenuScene.disposeScene();
		mainMenuScene.dispose();
		mainMenuScene.detachChildren();
		setScene(loadingScene);
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new MenuToPromotionsCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: showMenu - Show the menu
	// ************************************************************************************************
	public void showMenu() {
		// loadingScene is first created here, and every transition passes it to setScene, which
		// calls buildScene on it, so showMenu must run before any of them.
		ResourceManager.getInstance().loadMenu();
		mainMenuScene = new MainMenuScene();
		ResourceManager.getInstance().loadLoadingScreen();
		loadingScene = new LoadingScene();
		// The splash scene is released only after the menu and loading scenes exist.
		releaseSplashScene();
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

	public void reloadPromotions(Engine pEngine) {
		// promotionScene must be non-null; it is nulled afterwards, so a second call without a new
		// promotionScene throws.
		promotionScene.dispose();
		promotionScene.detachChildren();
		promotionScene = null;
		setScene(loadingScene);
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new ReloadPromotionsCallback(this, pEngine)));
	}

	public void promotionsToMenu(Engine pEngine) {
		promotionScene.disposeScene();
		promotionScene.detachChildren();
		promotionScene = null;
		setScene(loadingScene);
		ResourceManager.getInstance().unloadPromoAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new PromotionsToMenuCallback(this, pEngine)));
	}

	public void creditsToMenu(Engine pEngine) {
		// creditsScene must be non-null and is nulled here in the same way.
		creditsScene.disposeScene();
		creditsScene.detachChildren();
		creditsScene = null;
		setScene(loadingScene);
		ResourceManager.getInstance().releasePromo();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new CreditsToMenuCallback(this, pEngine)));
	}

	public void menuToStore(Engine pEngine) {
		mainMenuScene.disposeScene();
		mainMenuScene.dispose();
		mainMenuScene.detachChildren();
		setScene(loadingScene);
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.7f,
				new MenuToStoreCallback(this, pEngine)));
	}

	public void menuToOptions(Engine pEngine) {
		mainMenuScene.disposeScene();
		mainMenuScene.dispose();
		mainMenuScene.detachChildren();
		setScene(loadingScene);
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new MenuToOptionsCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: gameToStore - Release the game scene and transition to the store
	// scene
	// ************************************************************************************************
	public void gameToStore(Engine pEngine) {
		// loadingScene is shown before gameScene is disposed. Nulling gameScene lets getSceneState
		// return 1 once tutorialScene is also null.
		setScene(loadingScene);
		gameScene.disposeScene();
		gameScene = null;
		ResourceManager.getInstance().unloadCardAndPointsAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.8f,
				new GameToStoreCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: menuToHighScores - Transition to the high scores scene
	// ************************************************************************************************
	public void menuToHighScores(Engine pEngine) {
		mainMenuScene.disposeScene();
		mainMenuScene.dispose();
		mainMenuScene.detachChildren();
		setScene(loadingScene);
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new MenuToHighScoresCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: highScoresToMenu - Return to the main menu from the high scores scene
	// ************************************************************************************************
	public void highScoresToMenu(Engine pEngine) {
		setScene(loadingScene);
		highScoresScene.disposeScene();
		highScoresScene.dispose();
		highScoresScene.detachChildren();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new HighScoresToMenuCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: levelSelectToGame - Leave the choose level scene and start
	// the game scene
	// ************************************************************************************************
	public void levelSelectToGame(Engine pEngine) {
		setScene(loadingScene);
		chooseLevelScene.disposeScene();
		ResourceManager.getInstance().unloadChoose();
		scheduleGameScene(pEngine);
	}

	// ************************************************************************************************
	// Procedure: menuToGame - Leave the menu and start the game scene
	// ************************************************************************************************
	public void menuToGame(Engine pEngine) {
		setScene(loadingScene);
		mainMenuScene.disposeScene();
		ResourceManager.getInstance().unloadMenuAtlas();
		scheduleGameScene(pEngine);
	}

	// ************************************************************************************************
	// Procedure: levelSelectToMenu - Return to the menu from the choose scene
	// ************************************************************************************************
	public void levelSelectToMenu(Engine pEngine) {
		chooseLevelScene.disposeScene();
		setScene(loadingScene);
		ResourceManager.getInstance().unloadChoose();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new LevelSelectToMenuCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: menuToTutorial - Transition to the tutorial (CardGameScene)
	// ************************************************************************************************
	public void menuToTutorial(Engine pEngine) {
		setScene(loadingScene);
		mainMenuScene.disposeScene();
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new MenuToTutorialCallback(this, pEngine)));
	}

	public void gameToLevelSelect(Engine pEngine) {
		setScene(loadingScene);
		gameScene.disposeScene();
		gameScene = null;
		ResourceManager.getInstance().unloadCardAndPointsAtlas();
		// System.gc() is only a hint; the VM may ignore it.
		System.gc();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new GameToLevelSelectCallback(this, pEngine)));
	}

	public void menuToLevelSelect(Engine pEngine) {
		setScene(loadingScene);
		mainMenuScene.disposeScene();
		ResourceManager.getInstance().unloadMenuAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new MenuToLevelSelectCallback(this, pEngine)));
	}

	public void restartGame(Engine pEngine) {
		gameScene.disposeScene();
		gameScene = null;
		setScene(loadingScene);
		pEngine.registerUpdateHandler(new TimerHandler(1.1f,
				new RestartGameCallback(this, pEngine)));
	}

	public void storeToMenu(Engine pEngine) {
		setScene(loadingScene);
		storeScene.disposeScene();
		ResourceManager.getInstance().unloadPurchaseAtlas();
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new StoreToMenuCallback(this, pEngine)));
	}

	public void gameToMenu(Engine pEngine) {
		setScene(loadingScene);
		gameScene.disposeScene();
		gameScene = null;
		ResourceManager.getInstance().unloadCardAndPointsAtlas();
		System.gc();
		pEngine.registerUpdateHandler(new TimerHandler(1.0f,
				new GameToMenuCallback(this, pEngine)));
	}

	public void tutorialToGame(Engine pEngine) {
		setScene(loadingScene);
		// tutorialScene is nulled as well, so getSceneState can report 1 again.
		tutorialScene.disposeScene();
		tutorialScene = null;
		pEngine.registerUpdateHandler(new TimerHandler(1.1f,
				new TutorialToGameCallback(this, pEngine)));
	}

	public void tutorialToMenu(Engine pEngine) {
		setScene(loadingScene);
		tutorialScene.disposeScene();
		tutorialScene = null;
		ResourceManager.getInstance().releaseCards();
		pEngine.registerUpdateHandler(new TimerHandler(0.7f,
				new TutorialToMenuCallback(this, pEngine)));
	}

	public void rebuildMenu(Engine pEngine) {
		mainMenuScene.disposeScene();
		mainMenuScene.dispose();
		mainMenuScene.detachChildren();
		setScene(loadingScene);
		pEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new RebuildMenuCallback(this, pEngine)));
	}

	// ************************************************************************************************
	// Procedure: getSceneState - 1 when neither the tutorial nor the game scene is
	// loaded, else 0
	// ************************************************************************************************
	public int getSceneState() {
		// Read by MusicVolumeSyncCallback, which only adjusts the music when this returns 1.
		if (tutorialScene == null && gameScene == null)
			return 1;
		else
			return 0;
	}
}
