package com.velsatra;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import app.game.CreditsScene;
import nortevio.resources.ResourceManager;

/**
 * Builds a CreditsScene and sets it as the scene. The instance is stored in game.previousScene.
 */
class LoadingSceneCallback implements ITimerCallback {
	final SceneManager game;

	private final Engine engineCallback;

	LoadingSceneCallback(SceneManager game, Engine engine) {
		this.game = game;
		this.engineCallback = engine;
	}

	@Override
	public void onTimePassed(TimerHandler pCallback) {
		// Promo resources are reloaded before the new scene is constructed.
		this.engineCallback.unregisterUpdateHandler(pCallback);
		ResourceManager.getInstance().reloadPromo();
		game.previousScene = new CreditsScene();
		game.setScene(game.previousScene);
	}
}
