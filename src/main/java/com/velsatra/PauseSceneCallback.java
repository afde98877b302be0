package com.velsatra;

import org.andengine.b.b.c.a_2;
import org.andengine.b.b.c.b_2;

/**
 * Calls through the activity's pauseScene, then hands control back to the main menu.
 */
class PauseSceneCallback implements a_2 {
	final KwikGameActivity activity;

	PauseSceneCallback(KwikGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(b_2 pCallback) {
		this.activity.pauseScene.b(pCallback);
		SceneManager.getInstance().showMainMenu();
	}
}
