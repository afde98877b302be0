/*
 * Update-thread job that removes the combo score text from hudScene with detachChild, which
 * affects the text only if it is a direct child of hudScene.
 */
package com.velsatra;

import org.andengine.entity.text.Text;

class ComboScoreTask implements Runnable {
    final ComboScoreListener listener;
    private final Text text;

    ComboScoreTask(ComboScoreListener listener, Text text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void run() {
        // The detachChild(text) call is bracketed by setIgnoreUpdate(true) and setIgnoreUpdate(false); keep that order.
        this.listener.game.hudScene.setIgnoreUpdate(true);
        this.listener.game.hudScene.detachChild(this.text);
        this.listener.game.hudScene.setIgnoreUpdate(false);
    }
}
