package com.velsatra;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import app.game.OptionsScene;
import nortevio.resources.ResourceManager;

/**
 * Opens a new OptionsScene. The instance is stored in game.shopScene.
 */
class LevelSelectSceneCallback implements ITimerCallback {
	final SceneManager game;

	private final Engine engineCallback;

	LevelSelectSceneCallback(SceneManager game, Engine engine) {
		this.game = game;
		this.engineCallback = engine;
	}

	@Override
	public void onTimePassed(TimerHandler pCallback) {
		// Options resources load before OptionsScene is constructed and set.
		this.engineCallback.unregisterUpdateHandler(pCallback);
		ResourceManager.getInstance().loadOptions();
		game.shopScene = new OptionsScene();
		game.setScene(game.shopScene);
	}
}
