/*
 * Timer callback for the move from menu to the shop: its own timer is unregistered, purchase
 * resources load, and the new ShopScene becomes the manager's current scene.
 */
package com.velsatra;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import app.game.ShopScene;
import nortevio.resources.ResourceManager;

/**
 * Opens a new ShopScene. The instance is stored in manager.storeScene.
 */
class MenuToStoreCallback implements ITimerCallback {
	final SceneManager manager;

	private final Engine engine;

	MenuToStoreCallback(SceneManager manager, Engine engine) {
		this.manager = manager;
		this.engine = engine;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		// Purchase resources load before ShopScene is constructed and set.
		this.engine.unregisterUpdateHandler(pTimerHandler);
		ResourceManager.getInstance().loadPurchase();
		// Each firing creates a fresh ShopScene rather than reusing an earlier one.
		manager.storeScene = new ShopScene();
		manager.setScene(manager.storeScene);
	}
}
