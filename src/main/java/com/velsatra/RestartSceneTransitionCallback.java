package com.velsatra;

import app.game.MainMenuScene;
import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class RestartSceneTransitionCallback implements ITimerCallback {

    final SceneManager manager;
    private final Engine scene;

    RestartSceneTransitionCallback(SceneManager coreClass,
                                            Engine pEngine) {
        manager = coreClass;
        scene = pEngine;
    }

    /**
     * MainMenuScene is built without calling loadMenu, unlike MenuSceneTransitionCallback.
     */
    public void onTimePassed(TimerHandler pSender) {
        scene.unregisterUpdateHandler(pSender);
        manager.mainMenuScene = new MainMenuScene();
        manager.setScene(manager.mainMenuScene);
    }
}
