package com.velsatra;

import app.game.MainMenuScene;
import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import nortevio.resources.ResourceManager;

class MenuSceneTransitionCallback implements ITimerCallback {

    final SceneManager manager;
    private final Engine scene;

    MenuSceneTransitionCallback(SceneManager coreClass,
                                         Engine pEngine) {
        manager = coreClass;
        scene = pEngine;
    }

    /**
     * The timer goes to scene.unregisterUpdateHandler first, and loadMenu runs before MainMenuScene is built, so the
     * menu resources exist when the scene is constructed.
     */
    public void onTimePassed(TimerHandler pTimerHandler) {
        scene.unregisterUpdateHandler(pTimerHandler);
        ResourceManager.getInstance().loadMenu();
        manager.mainMenuScene = new MainMenuScene();
        manager.setScene(manager.mainMenuScene);
    }
}
