/*
 * Timer callback for the move from menu to promotions: it unregisters its own timer, loads promo
 * resources through the ResourceManager singleton, and then constructs the PromotionScene and
 * hands it to manager.setScene.
 */
package com.velsatra;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import app.game.PromotionScene;
import nortevio.resources.ResourceManager;

/**
 * Opens a newly built PromotionScene. The instance is stored in manager.promotionScene.
 */
class MenuToPromotionsCallback implements ITimerCallback {
	final SceneManager manager;

	private final Engine engine;

	MenuToPromotionsCallback(SceneManager manager, Engine engine) {
		this.manager = manager;
		this.engine = engine;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		// Promo resources load before the promotion scene is constructed and set.
		this.engine.unregisterUpdateHandler(pTimerHandler);
		ResourceManager.getInstance().loadPromo();
		// A new scene is built on each firing; the previous manager.promotionScene is overwritten.
		manager.promotionScene = new PromotionScene();
		manager.setScene(manager.promotionScene);
	}
}
