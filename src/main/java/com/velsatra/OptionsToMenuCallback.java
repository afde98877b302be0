/*
 * Timer callback for returning from options to the main menu; it follows the same steps as
 * LevelSelectToMenuCallback, ending with a fresh MainMenuScene stored in manager.mainMenuScene and
 * set as the current scene.
 */
package com.velsatra;

import app.game.MainMenuScene;
import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import nortevio.resources.ResourceManager;

class OptionsToMenuCallback implements ITimerCallback {

    final SceneManager manager;
    private final Engine engine;

    OptionsToMenuCallback(SceneManager sceneManager,
                                         Engine pEngine) {
        manager = sceneManager;
        engine = pEngine;
    }

    /**
     * The timer goes to engine.unregisterUpdateHandler first, and loadMenu runs before MainMenuScene is built, so the
     * menu resources exist when the scene is constructed.
     */
    public void onTimePassed(TimerHandler pTimerHandler) {
        engine.unregisterUpdateHandler(pTimerHandler);
        ResourceManager.getInstance().loadMenu();
        // Each return builds a new MainMenuScene, replacing the one previously held by the
        // manager.
        manager.mainMenuScene = new MainMenuScene();
        manager.setScene(manager.mainMenuScene);
    }
}
