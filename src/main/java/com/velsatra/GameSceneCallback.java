package com.velsatra;

import org.andengine.b.b.c.a_2;
import org.andengine.b.b.c.b_2;

import app.game.LevelSelectScene;
import nortevio.resources.ResourceManager;

/**
 * Opens a newly built level-select scene. Every call creates a new instance and overwrites
 * game.chooseLevelScene.
 */
class GameSceneCallback implements a_2 {
	final SceneManager game;

	private final org.andengine.b.a_2 engineCallback;

	GameSceneCallback(SceneManager game, org.andengine.b.a_2 engine) {
		this.game = game;
		this.engineCallback = engine;
	}

	@Override
	public void a(b_2 pCallback) {
		// Choose resources load before the new scene is constructed and made current.
		this.engineCallback.b(pCallback);
		ResourceManager.getInstance().loadChoose();
		game.chooseLevelScene = new LevelSelectScene();
		game.setScene(game.chooseLevelScene);
	}
}
