package com.velsatra;

import app.game.HighScoresScene;
import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class ScoreSceneTransitionCallback implements ITimerCallback {

    final SceneManager manager;
    private final Engine scene;

    ScoreSceneTransitionCallback(SceneManager coreClass,
                                          Engine pEngine) {
        manager = coreClass;
        scene = pEngine;
    }

    /**
     * No resources are loaded here; HighScoresScene is built right after the timer is passed to
     * scene.b.
     */
    public void onTimePassed(TimerHandler pTimerHandler) {
        scene.unregisterUpdateHandler(pTimerHandler);
        manager.highScoresScene = new HighScoresScene();
        manager.setScene(manager.highScoresScene);
    }
}
