/*
 * Timer callback for the move from menu to credits, run once per scheduled timer: unregister the
 * timer, reload promo resources through the ResourceManager singleton, then construct the credits
 * scene and hand it to manager.setScene.
 */
package com.velsatra;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import app.game.CreditsScene;
import nortevio.resources.ResourceManager;

/**
 * Builds the credits scene and sets it as the scene. The instance is stored in manager.creditsScene.
 */
class MenuToCreditsCallback implements ITimerCallback {
	final SceneManager manager;

	/**
	 * Engine the timer was registered with, needed to unregister it.
	 */
	private final Engine engine;

	MenuToCreditsCallback(SceneManager manager, Engine engine) {
		this.manager = manager;
		this.engine = engine;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		// Promo resources are reloaded before the new scene is constructed.
		this.engine.unregisterUpdateHandler(pTimerHandler);
		ResourceManager.getInstance().reloadPromo();
		manager.creditsScene = new CreditsScene();
		manager.setScene(manager.creditsScene);
	}
}
