package com.velsatra;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import app.game.MainMenuScene;

/**
 * Returns to a new MainMenuScene. Unlike the other menu callbacks, this one does not call loadMenu
 * first.
 */
class CreditsSceneCallback implements ITimerCallback {
	final SceneManager game;

	private final Engine engineCallback;

	CreditsSceneCallback(SceneManager game, Engine engine) {
		this.game = game;
		this.engineCallback = engine;
	}

	@Override
	public void onTimePassed(TimerHandler pCallback) {
		this.engineCallback.unregisterUpdateHandler(pCallback);
		game.mainMenuScene = new MainMenuScene();
		game.setScene(game.mainMenuScene);
	}
}
