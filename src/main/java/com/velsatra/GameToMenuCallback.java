/*
 * One-shot timer callback that leaves the game for the main menu. It removes its own timer before
 * it loads the menu resources and installs a new MainMenuScene.
 */
package com.velsatra;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import app.game.MainMenuScene;
import nortevio.resources.ResourceManager;

/**
 * Returns to a newly built main menu. Every call replaces manager.mainMenuScene.
 */
class GameToMenuCallback implements ITimerCallback {
	final SceneManager manager;

	/**
	 * The engine the timer was registered on; unregistering there means the finished timer is not
	 * kept among its update handlers.
	 */
	private final Engine engine;

	GameToMenuCallback(SceneManager manager, Engine engine) {
		this.manager = manager;
		this.engine = engine;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		// Menu resources load before MainMenuScene is constructed and set.
		this.engine.unregisterUpdateHandler(pTimerHandler);
		ResourceManager.getInstance().loadMenu();
		manager.mainMenuScene = new MainMenuScene();
		manager.setScene(manager.mainMenuScene);
	}
}
