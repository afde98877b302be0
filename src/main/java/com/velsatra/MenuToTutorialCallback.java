/*
 * Timer callback that starts the tutorial: it removes its timer from the engine, loads game
 * textures, builds a CardGameScene and makes it the manager's current scene.
 */
package com.velsatra;

import app.game.CardGameScene;
import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import nortevio.resources.ResourceManager;

class MenuToTutorialCallback implements ITimerCallback {

    /**
     * Manager that receives the tutorial scene and performs the scene switch.
     */
    final SceneManager manager;
    private final Engine engine;

    MenuToTutorialCallback(SceneManager sceneManager,
                                         Engine pEngine) {
        manager = sceneManager;
        engine = pEngine;
    }

    /**
     * loadGameTextures runs before CardGameScene is built; the scene is stored in tutorialScene, so
     * getSceneState returns 0 while it exists.
     */
    public void onTimePassed(TimerHandler pTimerHandler) {
        // Unregistering first makes the callback fire once per scheduled timer.
        engine.unregisterUpdateHandler(pTimerHandler);
        ResourceManager.getInstance().loadGameTextures();
        manager.tutorialScene = new CardGameScene();
        manager.setScene(manager.tutorialScene);
    }
}
