package com.velsatra;

import app.game.ShopScene;
import org.andengine.b.b.c.b_2;
import nortevio.resources.ResourceManager;

class GameSceneTransitionCallback implements org.andengine.b.b.c.a_2 {

    final SceneManager manager;
    private final org.andengine.b.a_2 scene;

    GameSceneTransitionCallback(SceneManager coreClass,
                                         org.andengine.b.a_2 pEngine) {
        manager = coreClass;
        scene = pEngine;
    }

    /**
     * loadPurchase runs before ShopScene is built; the scene is stored in storeScene, which
     * toCards later disposes.
     */
    public void a(b_2 pTimerHandler) {
        scene.b(pTimerHandler);
        ResourceManager.getInstance().loadPurchase();
        manager.storeScene = new ShopScene();
        manager.setScene(manager.storeScene);
    }
}
