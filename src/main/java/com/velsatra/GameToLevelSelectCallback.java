/*
 * One-shot timer callback that leaves the game for level selection. It removes its own timer,
 * loads the choose resources and shows a new LevelSelectScene.
 */
package com.velsatra;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import app.game.LevelSelectScene;
import nortevio.resources.ResourceManager;

/**
 * Opens a newly built level-select scene. Every call creates a new instance and overwrites
 * manager.chooseLevelScene.
 */
class GameToLevelSelectCallback implements ITimerCallback {
	/**
	 * The scene holder whose chooseLevelScene field and active scene are replaced.
	 */
	final SceneManager manager;
	/**
	 * The engine the timer was registered on, needed to unregister it.
	 */
	private final Engine engine;
	
	GameToLevelSelectCallback(SceneManager manager, Engine engine) {
		this.manager = manager;
		this.engine = engine;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {		
		// Choose resources load before the new scene is constructed and made current.
		this.engine.unregisterUpdateHandler(pTimerHandler);
		ResourceManager.getInstance().loadChoose();	
		manager.chooseLevelScene = new LevelSelectScene();
		manager.setScene(manager.chooseLevelScene);
	}
}
