/*
 * Timer callback that unregisters its own TimerHandler from engine, so it fires once. It then
 * builds a GameScene, stores it in manager.gameScene and shows it with setScene, the same steps as
 * RestartGameCallback.
 */
package com.velsatra;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import app.game.GameScene;

/**
 * Replaces the current scene with a fresh GameScene. No resources are loaded before it is built.
 */
class TutorialToGameCallback implements ITimerCallback {
	final SceneManager manager;

	private final Engine engine;

	TutorialToGameCallback(SceneManager manager, Engine engine) {
		this.manager = manager;
		this.engine = engine;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		this.engine.unregisterUpdateHandler(pTimerHandler);
		manager.gameScene = new GameScene();
		manager.setScene(manager.gameScene);
	}
}
