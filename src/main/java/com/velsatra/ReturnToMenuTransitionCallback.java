package com.velsatra;

import app.game.MainMenuScene;
import org.andengine.b.b.c.b_2;
import nortevio.resources.ResourceManager;

class ReturnToMenuTransitionCallback implements org.andengine.b.b.c.a_2 {

    final SceneManager manager;
    private final org.andengine.b.a_2 scene;

    ReturnToMenuTransitionCallback(SceneManager coreClass,
                                            org.andengine.b.a_2 pEngine) {
        manager = coreClass;
        scene = pEngine;
    }

    /**
     * Reached from toReturnToMenu after unloadChoose; loadMenu runs before MainMenuScene is built.
     */
    public void a(b_2 pTimerHandler) {
        scene.b(pTimerHandler);
        ResourceManager.getInstance().loadMenu();
        manager.mainMenuScene = new MainMenuScene();
        manager.setScene(manager.mainMenuScene);
    }
}
