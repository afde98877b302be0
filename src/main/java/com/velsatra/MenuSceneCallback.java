package com.velsatra;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import app.game.LevelSelectScene;
import nortevio.resources.ResourceManager;

/**
 * Opens a newly built level-select scene. Every call creates a new instance and overwrites
 * game.chooseLevelScene.
 */
class MenuSceneCallback implements ITimerCallback {
	final SceneManager game;
	private final Engine engineCallback;
	
	MenuSceneCallback(SceneManager game, Engine engine) {
		this.game = game;
		this.engineCallback = engine;
	}

	@Override
	public void onTimePassed(TimerHandler pCallback) {		
		// Choose resources load before the new scene is constructed and made current.
		this.engineCallback.unregisterUpdateHandler(pCallback);
		ResourceManager.getInstance().loadChoose();	
		game.chooseLevelScene = new LevelSelectScene();
		game.setScene(game.chooseLevelScene);
	}
}
