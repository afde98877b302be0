/*
 * Timer callback that moves to the game scene: it unregisters its own timer, reloads game
 * textures, builds a new GameScene, stores it in manager.gameScene and sets it as the current
 * scene.
 */
package com.velsatra;

import app.game.GameScene;
import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import nortevio.resources.ResourceManager;

class LoadGameSceneCallback implements ITimerCallback {

    final SceneManager manager;
    private final Engine engine;

    LoadGameSceneCallback(SceneManager sceneManager,
                                            Engine pEngine) {
        manager = sceneManager;
        engine = pEngine;
    }

    /**
     * Target of the 1.3 second timer of SceneManager.scheduleGameScene; reloadGameTextures runs before the
     * GameScene is constructed.
     */
    public void onTimePassed(TimerHandler pTimerHandler) {
        engine.unregisterUpdateHandler(pTimerHandler);
        ResourceManager.getInstance().reloadGameTextures();
        // Each firing builds a new GameScene and overwrites the one kept in the manager.
        manager.gameScene = new GameScene();
        manager.setScene(manager.gameScene);
    }
}
