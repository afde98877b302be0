package com.velsatra;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import app.game.PromotionScene;
import nortevio.resources.ResourceManager;

/**
 * Opens a newly built PromotionScene. The instance is stored in game.currentScene.
 */
class MainSceneCallback implements ITimerCallback {
	final SceneManager game;

	private final Engine engineCallback;

	MainSceneCallback(SceneManager game, Engine engine) {
		this.game = game;
		this.engineCallback = engine;
	}

	@Override
	public void onTimePassed(TimerHandler pCallback) {
		// Promo resources load before the promotion scene is constructed and set.
		this.engineCallback.unregisterUpdateHandler(pCallback);
		ResourceManager.getInstance().loadPromo();
		game.currentScene = new PromotionScene();
		game.setScene(game.currentScene);
	}
}
