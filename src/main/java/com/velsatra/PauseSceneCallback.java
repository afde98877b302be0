package com.velsatra;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * Unregisters itself from the engine, then hands control back to the main menu.
 */
class PauseSceneCallback implements ITimerCallback {
	final KwikGameActivity activity;

	PauseSceneCallback(KwikGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimePassed(TimerHandler pCallback) {
		this.activity.game.engine.unregisterUpdateHandler(pCallback);
		SceneManager.getInstance().showMenu();
	}
}
