package com.velsatra;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import app.game.ShopScene;
import nortevio.resources.ResourceManager;

/**
 * Opens a new ShopScene. The instance is stored in game.storeScene.
 */
class ChooseLevelSceneCallback implements ITimerCallback {
	final SceneManager game;

	private final Engine engineCallback;

	ChooseLevelSceneCallback(SceneManager game, Engine engine) {
		this.game = game;
		this.engineCallback = engine;
	}

	@Override
	public void onTimePassed(TimerHandler pCallback) {
		// Purchase resources load before ShopScene is constructed and set.
		this.engineCallback.unregisterUpdateHandler(pCallback);
		ResourceManager.getInstance().loadPurchase();
		game.storeScene = new ShopScene();
		game.setScene(game.storeScene);
	}
}
