package com.velsatra;

import org.andengine.b.b.c.a_2;
import org.andengine.b.b.c.b_2;

import app.game.MainMenuScene;

/**
 * Returns to a new MainMenuScene. Unlike the other menu callbacks, this one does not call loadMenu
 * first.
 */
class CreditsSceneCallback implements a_2 {
	final SceneManager game;

	private final org.andengine.b.a_2 engineCallback;

	CreditsSceneCallback(SceneManager game, org.andengine.b.a_2 engine) {
		this.game = game;
		this.engineCallback = engine;
	}

	@Override
	public void a(b_2 pCallback) {
		this.engineCallback.b(pCallback);
		game.mainMenuScene = new MainMenuScene();
		game.setScene(game.mainMenuScene);
	}
}
