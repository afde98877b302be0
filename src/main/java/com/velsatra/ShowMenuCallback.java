/*
 * Timer callback that reaches the engine through activity.resources instead of holding one. It
 * removes its own TimerHandler there, so it fires once, then calls showMenu on the SceneManager
 * singleton.
 */
package com.velsatra;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * Unregisters itself from the engine, then hands control back to the main menu.
 */
class ShowMenuCallback implements ITimerCallback {
	final KwikGameActivity activity;

	ShowMenuCallback(KwikGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		this.activity.resources.engine.unregisterUpdateHandler(pTimerHandler);
		SceneManager.getInstance().showMenu();
	}
}
