package com.velsatra;

import org.andengine.b.b.c.a_2;
import org.andengine.b.b.c.b_2;

import app.game.ShopScene;
import nortevio.resources.ResourceManager;

/**
 * Opens a new ShopScene. The instance is stored in game.storeScene.
 */
class ChooseLevelSceneCallback implements a_2 {
	final SceneManager game;

	private final org.andengine.b.a_2 engineCallback;

	ChooseLevelSceneCallback(SceneManager game, org.andengine.b.a_2 engine) {
		this.game = game;
		this.engineCallback = engine;
	}

	@Override
	public void a(b_2 pCallback) {
		// Purchase resources load before ShopScene is constructed and set.
		this.engineCallback.b(pCallback);
		ResourceManager.getInstance().loadPurchase();
		game.storeScene = new ShopScene();
		game.setScene(game.storeScene);
	}
}
