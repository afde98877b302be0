package com.velsatra;

import app.game.ShopScene;
import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import nortevio.resources.ResourceManager;

class GameSceneTransitionCallback implements ITimerCallback {

    final SceneManager manager;
    private final Engine scene;

    GameSceneTransitionCallback(SceneManager coreClass,
                                         Engine pEngine) {
        manager = coreClass;
        scene = pEngine;
    }

    /**
     * loadPurchase runs before ShopScene is built; the scene is stored in storeScene, which
     * toCards later disposes.
     */
    public void onTimePassed(TimerHandler pTimerHandler) {
        scene.unregisterUpdateHandler(pTimerHandler);
        ResourceManager.getInstance().loadPurchase();
        manager.storeScene = new ShopScene();
        manager.setScene(manager.storeScene);
    }
}
