package com.velsatra;

import org.andengine.b.b.c.a_2;
import org.andengine.b.b.c.b_2;

import app.game.OptionsScene;
import nortevio.resources.ResourceManager;

/**
 * Opens a new OptionsScene. The instance is stored in game.shopScene.
 */
class LevelSelectSceneCallback implements a_2 {
	final SceneManager game;

	private final org.andengine.b.a_2 engineCallback;

	LevelSelectSceneCallback(SceneManager game, org.andengine.b.a_2 engine) {
		this.game = game;
		this.engineCallback = engine;
	}

	@Override
	public void a(b_2 pCallback) {
		// Options resources load before OptionsScene is constructed and set.
		this.engineCallback.b(pCallback);
		ResourceManager.getInstance().loadOptions();
		game.shopScene = new OptionsScene();
		game.setScene(game.shopScene);
	}
}
