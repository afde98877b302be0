/*
 * Watches the animation that brings a card back to its slot. When it finishes, it schedules
 * CardRestoreTask to make that card touchable again and fade it in.
 */
package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * onModifierFinished queues CardRestoreTask on the update thread; onModifierStarted and onStarted do nothing. The slot is fixed at
 * construction.
 */
class CardRestoreListener implements IModifier.IModifierListener {

    final KwikMultiplayer game;
    private final int cardSlot;

    CardRestoreListener(KwikMultiplayer parent, int i) {
        game = parent;
        cardSlot = i;
    }

    public void onModifierFinished(IModifier pModifier, Object pItem) {
        scheduleFlash(pModifier, (IEntity) pItem);
    }

    public void onStarted(IModifier pModifier, IEntity pItem) {
    }

    public void onModifierStarted(IModifier pModifier, Object pItem) {
        onStarted(pModifier, (IEntity) pItem);
    }

    public void scheduleFlash(IModifier pModifier,
                                     IEntity pItem) {
        // pModifier and pItem are not passed on; the task finds the card only by the slot fixed at
        // construction.
        game.runOnUpdateThread(new CardRestoreTask(this, cardSlot));
    }
}
