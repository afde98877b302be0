package com.velsatra;

import app.game.GameScene;
import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import nortevio.resources.ResourceManager;

class OptionsSceneTransitionCallback implements ITimerCallback {

    final SceneManager manager;
    private final Engine scene;

    OptionsSceneTransitionCallback(SceneManager coreClass,
                                            Engine pEngine) {
        manager = coreClass;
        scene = pEngine;
    }

    /**
     * Target of SceneManager's 1.3 second splash timer; reloadGameTextures runs before the
     * GameScene is constructed.
     */
    public void onTimePassed(TimerHandler pTimerHandler) {
        scene.unregisterUpdateHandler(pTimerHandler);
        ResourceManager.getInstance().reloadGameTextures();
        manager.gameScene = new GameScene();
        manager.setScene(manager.gameScene);
    }
}
