package com.velsatra;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import app.game.GameScene;

/**
 * Replaces the current scene with a fresh GameScene. No resources are loaded before it is built.
 */
class ScoreSceneCallback implements ITimerCallback {
	final SceneManager game;

	private final Engine engineCallback;

	ScoreSceneCallback(SceneManager game, Engine engine) {
		this.game = game;
		this.engineCallback = engine;
	}

	@Override
	public void onTimePassed(TimerHandler pCallback) {
		this.engineCallback.unregisterUpdateHandler(pCallback);
		game.gameScene = new GameScene();
		game.setScene(game.gameScene);
	}
}
