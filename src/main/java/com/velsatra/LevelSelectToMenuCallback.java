/*
 * A one-shot timer callback that returns from level select to the main menu: it removes its own
 * timer from the engine, loads menu resources through the ResourceManager singleton, builds a
 * fresh MainMenuScene, stores it in the manager and makes it current.
 */
package com.velsatra;

import app.game.MainMenuScene;
import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import nortevio.resources.ResourceManager;

class LevelSelectToMenuCallback implements ITimerCallback {

    final SceneManager manager;
    private final Engine engine;

    LevelSelectToMenuCallback(SceneManager sceneManager,
                                            Engine pEngine) {
        manager = sceneManager;
        engine = pEngine;
    }

    /**
     * Reached from levelSelectToMenu after unloadChoose; loadMenu runs before MainMenuScene is built.
     */
    public void onTimePassed(TimerHandler pTimerHandler) {
        // Removing the handler from the engine first means this body runs once per scheduled
        // timer.
        engine.unregisterUpdateHandler(pTimerHandler);
        ResourceManager.getInstance().loadMenu();
        manager.mainMenuScene = new MainMenuScene();
        manager.setScene(manager.mainMenuScene);
    }
}
