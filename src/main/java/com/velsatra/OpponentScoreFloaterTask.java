/*
 * Runnable queued by OpponentScoreFloaterListener that removes the opponent score text from its
 * parent while main scene updates are paused.
 */
package com.velsatra;

import org.andengine.entity.text.Text;

class OpponentScoreFloaterTask implements Runnable {
    /**
     * Held only to reach the game's mainScene.
     */
    final OpponentScoreFloaterListener listener;
    private final Text text;

    OpponentScoreFloaterTask(OpponentScoreFloaterListener listener, Text text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void run() {
        this.listener.game.mainScene.setIgnoreUpdate(true);
        // text.detachSelf() runs between mainScene.setIgnoreUpdate(true) and setIgnoreUpdate(false); keep it inside that bracket.
        this.text.detachSelf();
        this.listener.game.mainScene.setIgnoreUpdate(false);
    }
}
