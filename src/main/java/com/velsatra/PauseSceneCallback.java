package com.velsatra;

import org.andengine.b.b.c.a_2;
import org.andengine.b.b.c.b_2;

/**
 * Unregisters itself from the engine, then hands control back to the main menu.
 */
class PauseSceneCallback implements a_2 {
	final KwikGameActivity activity;

	PauseSceneCallback(KwikGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(b_2 pCallback) {
		this.activity.game.engine.b(pCallback);
		SceneManager.getInstance().showMenu();
	}
}
