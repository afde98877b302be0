package com.velsatra;

import org.andengine.b.b.c.a_2;
import org.andengine.b.b.c.b_2;

import app.game.GameScene;

/**
 * Replaces the current scene with a fresh GameScene. No resources are loaded before it is built.
 */
class ScoreSceneCallback implements a_2 {
	final SceneManager game;

	private final org.andengine.b.a_2 engineCallback;

	ScoreSceneCallback(SceneManager game, org.andengine.b.a_2 engine) {
		this.game = game;
		this.engineCallback = engine;
	}

	@Override
	public void a(b_2 pCallback) {
		this.engineCallback.b(pCallback);
		game.gameScene = new GameScene();
		game.setScene(game.gameScene);
	}
}
