/*
 * Timer callback that removes its own TimerHandler from engine, so it runs once. It then builds a
 * new MainMenuScene, stores it in manager.mainMenuScene and makes it the current scene with
 * setScene. Menu resources must already be loaded, since ResourceManager is never called here.
 */
package com.velsatra;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import app.game.MainMenuScene;

/**
 * Returns to a new MainMenuScene. Unlike the other menu callbacks, this one does not call loadMenu
 * first.
 */
class RebuildMenuCallback implements ITimerCallback {
	final SceneManager manager;

	private final Engine engine;

	RebuildMenuCallback(SceneManager manager, Engine engine) {
		this.manager = manager;
		this.engine = engine;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		this.engine.unregisterUpdateHandler(pTimerHandler);
		manager.mainMenuScene = new MainMenuScene();
		manager.setScene(manager.mainMenuScene);
	}
}
