/*
 * Modifier listener that, when the game-over animation finishes, queues a GameOverMenu on the
 * update thread with the mode it was given.
 */
package com.velsatra;

import org.andengine.util.modifier.IModifier;

class GameOverMenuCallback implements IModifier.IModifierListener {

	final KwikMultiplayer activity;

    private final int mode;

    GameOverMenuCallback(final KwikMultiplayer activity, final int mode) {
        this.activity = activity;
        this.mode = mode;
    }
    
    @Override
    public void onModifierFinished(IModifier pModifier, Object pItem) {
        // Mode passes through unchanged; GameOverMenu adds Play Again only when it is 0.
        this.activity.runOnUpdateThread(new GameOverMenu(this, this.mode));
    }

    @Override
    public void onModifierStarted(IModifier pModifier, Object pItem) { }
}
