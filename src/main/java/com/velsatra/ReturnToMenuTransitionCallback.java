package com.velsatra;

import app.game.MainMenuScene;
import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import nortevio.resources.ResourceManager;

class ReturnToMenuTransitionCallback implements ITimerCallback {

    final SceneManager manager;
    private final Engine scene;

    ReturnToMenuTransitionCallback(SceneManager coreClass,
                                            Engine pEngine) {
        manager = coreClass;
        scene = pEngine;
    }

    /**
     * Reached from toReturnToMenu after unloadChoose; loadMenu runs before MainMenuScene is built.
     */
    public void onTimePassed(TimerHandler pTimerHandler) {
        scene.unregisterUpdateHandler(pTimerHandler);
        ResourceManager.getInstance().loadMenu();
        manager.mainMenuScene = new MainMenuScene();
        manager.setScene(manager.mainMenuScene);
    }
}
