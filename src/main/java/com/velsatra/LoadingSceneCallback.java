package com.velsatra;

import org.andengine.b.b.c.a_2;
import org.andengine.b.b.c.b_2;

import app.game.GameScene2;
import nortevio.resources.ResourceManager;

/**
 * Builds a GameScene2 and sets it as the scene. The instance is stored in game.previousScene.
 */
class LoadingSceneCallback implements a_2 {
	final SceneManager game;

	private final org.andengine.b.a_2 engineCallback;

	LoadingSceneCallback(SceneManager game, org.andengine.b.a_2 engine) {
		this.game = game;
		this.engineCallback = engine;
	}

	@Override
	public void a(b_2 pCallback) {
		// Promo resources are reloaded before the new scene is constructed.
		this.engineCallback.b(pCallback);
		ResourceManager.getInstance().reloadPromo();
		game.previousScene = new GameScene2();
		game.setScene(game.previousScene);
	}
}
