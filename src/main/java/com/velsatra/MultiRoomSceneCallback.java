package com.velsatra;

import org.andengine.b.b.c.a_2;
import org.andengine.b.b.c.b_2;

import app.game.PromotionScene;
import nortevio.resources.ResourceManager;

/**
 * Opens a newly built PromotionScene. The instance is stored in game.currentScene.
 */
class MultiRoomSceneCallback implements a_2 {
	final SceneManager game;

	private final org.andengine.b.a_2 engineCallback;

	MultiRoomSceneCallback(SceneManager game, org.andengine.b.a_2 engine) {
		this.game = game;
		this.engineCallback = engine;
	}

	@Override
	public void a(b_2 pCallback) {
		// Promo resources load before the promotion scene is constructed and set.
		this.engineCallback.b(pCallback);
		ResourceManager.getInstance().loadPromo();
		game.currentScene = new PromotionScene();
		game.setScene(game.currentScene);
	}
}
