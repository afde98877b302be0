package com.velsatra;

import app.game.CardGameScene;
import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import nortevio.resources.ResourceManager;

class ShopSceneTransitionCallback implements ITimerCallback {

    final SceneManager manager;
    private final Engine scene;

    ShopSceneTransitionCallback(SceneManager coreClass,
                                         Engine pEngine) {
        manager = coreClass;
        scene = pEngine;
    }

    /**
     * loadGameTextures runs before CardGameScene is built; the scene is stored in helpScene, so
     * getSceneState returns 0 while it exists.
     */
    public void onTimePassed(TimerHandler pTimerHandler) {
        scene.unregisterUpdateHandler(pTimerHandler);
        ResourceManager.getInstance().loadGameTextures();
        manager.helpScene = new CardGameScene();
        manager.setScene(manager.helpScene);
    }
}
