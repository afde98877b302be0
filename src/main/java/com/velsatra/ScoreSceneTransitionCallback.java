package com.velsatra;

import app.game.HighScoresScene;
import org.andengine.b.b.c.b_2;

class ScoreSceneTransitionCallback implements org.andengine.b.b.c.a_2 {

    final SceneManager manager;
    private final org.andengine.b.a_2 scene;

    ScoreSceneTransitionCallback(SceneManager coreClass,
                                          org.andengine.b.a_2 pEngine) {
        manager = coreClass;
        scene = pEngine;
    }

    /**
     * No resources are loaded here; HighScoresScene is built right after the timer is passed to
     * scene.b.
     */
    public void a(b_2 pTimerHandler) {
        scene.b(pTimerHandler);
        manager.highScoresScene = new HighScoresScene();
        manager.setScene(manager.highScoresScene);
    }
}
