package com.velsatra;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import app.game.MainMenuScene;
import nortevio.resources.ResourceManager;

/**
 * Returns to a newly built main menu. Every call replaces game.mainMenuScene.
 */
class PromoSceneCallback implements ITimerCallback {
	final SceneManager game;

	private final Engine engineCallback;

	PromoSceneCallback(SceneManager game, Engine engine) {
		this.game = game;
		this.engineCallback = engine;
	}

	@Override
	public void onTimePassed(TimerHandler pCallback) {
		// Menu resources load before MainMenuScene is constructed and set.
		this.engineCallback.unregisterUpdateHandler(pCallback);
		ResourceManager.getInstance().loadMenu();
		game.mainMenuScene = new MainMenuScene();
		game.setScene(game.mainMenuScene);
	}
}
