package com.velsatra;

import org.andengine.b.b.c.a_2;
import org.andengine.b.b.c.b_2;

import app.game.MainMenuScene;
import nortevio.resources.ResourceManager;

/**
 * Returns to a newly built main menu. Every call replaces game.mainMenuScene.
 */
class TutorialSceneCallback implements a_2 {
	final SceneManager game;

	private final org.andengine.b.a_2 engineCallback;

	TutorialSceneCallback(SceneManager game, org.andengine.b.a_2 engine) {
		this.game = game;
		this.engineCallback = engine;
	}

	@Override
	public void a(b_2 pCallback) {
		// Menu resources load before MainMenuScene is constructed and set.
		this.engineCallback.b(pCallback);
		ResourceManager.getInstance().loadMenu();
		game.mainMenuScene = new MainMenuScene();
		game.setScene(game.mainMenuScene);
	}
}
