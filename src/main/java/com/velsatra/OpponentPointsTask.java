/*
 * Runnable queued by OpponentPointsListener that detaches the opponent points text from the HUD
 * scene while main scene updates are paused.
 */
package com.velsatra;

import org.andengine.entity.text.Text;

class OpponentPointsTask implements Runnable {

    /**
     * Used only to reach the game's mainScene and hudScene.
     */
    final OpponentPointsListener listener;
    private final Text sprite;

    OpponentPointsTask(OpponentPointsListener parent, Text s) {
        listener = parent;
        sprite = s;
    }

    public void run() {
        listener.game.mainScene.setIgnoreUpdate(true);
        // Runs on the update thread; hudScene.detachChild is called between mainScene.setIgnoreUpdate(true) and setIgnoreUpdate(false).
        listener.game.hudScene.detachChild(sprite);
        listener.game.mainScene.setIgnoreUpdate(false);
    }
}
