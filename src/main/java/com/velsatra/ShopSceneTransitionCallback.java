package com.velsatra;

import app.game.CardGameScene;
import org.andengine.b.b.c.b_2;
import nortevio.resources.ResourceManager;

class ShopSceneTransitionCallback implements org.andengine.b.b.c.a_2 {

    final SceneManager manager;
    private final org.andengine.b.a_2 scene;

    ShopSceneTransitionCallback(SceneManager coreClass,
                                         org.andengine.b.a_2 pEngine) {
        manager = coreClass;
        scene = pEngine;
    }

    /**
     * loadGameTextures runs before CardGameScene is built; the scene is stored in helpScene, so
     * getSceneState returns 0 while it exists.
     */
    public void a(b_2 pTimerHandler) {
        scene.b(pTimerHandler);
        ResourceManager.getInstance().loadGameTextures();
        manager.helpScene = new CardGameScene();
        manager.setScene(manager.helpScene);
    }
}
