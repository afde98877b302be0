package com.velsatra;

import app.game.GameScene;
import org.andengine.b.b.c.b_2;
import nortevio.resources.ResourceManager;

class OptionsSceneTransitionCallback implements org.andengine.b.b.c.a_2 {

    final SceneManager manager;
    private final org.andengine.b.a_2 scene;

    OptionsSceneTransitionCallback(SceneManager coreClass,
                                            org.andengine.b.a_2 pEngine) {
        manager = coreClass;
        scene = pEngine;
    }

    /**
     * Target of SceneManager's 1.3 second splash timer; reloadGameTextures runs before the
     * GameScene is constructed.
     */
    public void a(b_2 pTimerHandler) {
        scene.b(pTimerHandler);
        ResourceManager.getInstance().reloadGameTextures();
        manager.gameScene = new GameScene();
        manager.setScene(manager.gameScene);
    }
}
