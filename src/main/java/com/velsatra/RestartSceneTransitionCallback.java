package com.velsatra;

import app.game.MainMenuScene;
import org.andengine.b.b.c.b_2;

class RestartSceneTransitionCallback implements org.andengine.b.b.c.a_2 {

    final SceneManager manager;
    private final org.andengine.b.a_2 scene;

    RestartSceneTransitionCallback(SceneManager coreClass,
                                            org.andengine.b.a_2 pEngine) {
        manager = coreClass;
        scene = pEngine;
    }

    /**
     * MainMenuScene is built without calling loadMenu, unlike MenuSceneTransitionCallback.
     */
    public void a(b_2 pSender) {
        scene.b(pSender);
        manager.mainMenuScene = new MainMenuScene();
        manager.setScene(manager.mainMenuScene);
    }
}
