/*
 * One-shot timer callback that opens the store. It drops its own timer, loads the purchase
 * resources and makes a new ShopScene current.
 */
package com.velsatra;

import app.game.ShopScene;
import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import nortevio.resources.ResourceManager;

class GameToStoreCallback implements ITimerCallback {

    final SceneManager manager;
    private final Engine engine;

    GameToStoreCallback(SceneManager sceneManager,
                                         Engine pEngine) {
        manager = sceneManager;
        engine = pEngine;
    }

    /**
     * loadPurchase runs before ShopScene is built; the scene is stored in storeScene, which
     * storeToMenu later disposes.
     */
    public void onTimePassed(TimerHandler pTimerHandler) {
        // Unregistering first takes the timer out of the engine's update handlers, so it is not
        // kept after this single firing.
        engine.unregisterUpdateHandler(pTimerHandler);
        ResourceManager.getInstance().loadPurchase();
        manager.storeScene = new ShopScene();
        manager.setScene(manager.storeScene);
    }
}
