/*
 * Timer callback for the move from menu to options: it unregisters its own timer, loads options
 * resources, builds an OptionsScene and makes it current; OptionsToMenuCallback performs the
 * return trip with loadMenu.
 */
package com.velsatra;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import app.game.OptionsScene;
import nortevio.resources.ResourceManager;

/**
 * Opens a new OptionsScene. The instance is stored in manager.optionsScene.
 */
class MenuToOptionsCallback implements ITimerCallback {
	final SceneManager manager;

	/**
	 * Engine the timer was registered on, used only to unregister it.
	 */
	private final Engine engine;

	MenuToOptionsCallback(SceneManager manager, Engine engine) {
		this.manager = manager;
		this.engine = engine;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		// Options resources load before OptionsScene is constructed and set.
		this.engine.unregisterUpdateHandler(pTimerHandler);
		ResourceManager.getInstance().loadOptions();
		manager.optionsScene = new OptionsScene();
		manager.setScene(manager.optionsScene);
	}
}
