/*
 * One-shot timer callback that goes from the high scores to a new main menu. It unregisters its
 * timer before it builds and installs MainMenuScene.
 */
package com.velsatra;

import app.game.MainMenuScene;
import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class HighScoresToMenuCallback implements ITimerCallback {

    final SceneManager manager;
    private final Engine engine;

    HighScoresToMenuCallback(SceneManager sceneManager,
                                            Engine pEngine) {
        manager = sceneManager;
        engine = pEngine;
    }

    /**
     * MainMenuScene is built without calling loadMenu, unlike OptionsToMenuCallback.
     */
    public void onTimePassed(TimerHandler pTimerHandler) {
        engine.unregisterUpdateHandler(pTimerHandler);
        // No resources are loaded here, so the menu resources must already be loaded when this
        // fires.
        manager.mainMenuScene = new MainMenuScene();
        manager.setScene(manager.mainMenuScene);
    }
}
