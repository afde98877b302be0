/*
 * Removes a floating text once its modifier ends. The finish event queues a StockFloaterTask for
 * the stored text on the game's update thread, where the text is detached while mainScene updates
 * are paused. Start events go to the empty onEventIgnored, so only the finish has any effect.
 */
package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

/**
 * Listener that queues a StockFloaterTask for the text with runOnUpdateThread. Event objects must be
 * IEntity; ignored events do nothing.
 */
class StockFloaterListener implements IModifier.IModifierListener {
    final KwikMultiplayer game;
    /**
     * This text is handed to every task this listener creates.
     */
    private final Text text;

    StockFloaterListener(KwikMultiplayer game, Text text) {
        this.game = game;
        this.text = text;
    }

    @Override
    public void onModifierFinished(IModifier pModifier, Object pItem) {
        this.onEventPost(pModifier, (IEntity) pItem);
    }

    public void onEventIgnored(IModifier pModifier, IEntity pItem) {
    }

    @Override
    public void onModifierStarted(IModifier pModifier, Object pItem) {
        this.onEventIgnored(pModifier, (IEntity) pItem);
    }

    public void onEventPost(IModifier pModifier, IEntity pItem) {
        this.game.runOnUpdateThread(new StockFloaterTask(this, this.text));
    }
}
