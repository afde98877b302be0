/*
 * Timer callback that switches from the menu to a freshly built high-scores scene, keeping the
 * instance in manager.highScoresScene and making it the current scene.
 */
package com.velsatra;

import app.game.HighScoresScene;
import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class MenuToHighScoresCallback implements ITimerCallback {

    final SceneManager manager;
    private final Engine engine;

    MenuToHighScoresCallback(SceneManager sceneManager,
                                          Engine pEngine) {
        manager = sceneManager;
        engine = pEngine;
    }

    /**
     * No resources are loaded here; HighScoresScene is built right after the timer is passed to
     * engine.unregisterUpdateHandler.
     */
    public void onTimePassed(TimerHandler pTimerHandler) {
        engine.unregisterUpdateHandler(pTimerHandler);
        // Any earlier HighScoresScene held by the manager is replaced, not reused.
        manager.highScoresScene = new HighScoresScene();
        manager.setScene(manager.highScoresScene);
    }
}
