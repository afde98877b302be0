/*
 * Update-thread job that re-enables the card in one slot: it registers the card as a touch area of
 * the main scene and fades it back to full opacity.
 */
package com.velsatra;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;

class CardRestoreTask implements Runnable {

    final CardRestoreListener listener;
    private final int cardSlot;

    CardRestoreTask(CardRestoreListener coreClass, int i) {
        listener = coreClass;
        cardSlot = i;
    }

    /**
     * myCards[cardSlot] must be non-null; each run registers it with mainScene.registerTouchArea and gives
     * it a new modifier.
     */
    public void run() {
        listener.game.myCards[cardSlot].setIgnoreUpdate(true);
        // The fade runs from alpha 0.4 to 1.0 over 0.03 seconds and unregisters itself when done,
        // so finished fades do not stay attached to the card.
        IEntityModifier modifier = new AlphaModifier(0.03f,
            0.4f, 1.0f);
        modifier.setAutoUnregisterWhenFinished(true);
        listener.game.mainScene.registerTouchArea(listener.game.myCards[cardSlot]);
        listener.game.myCards[cardSlot].registerEntityModifier(modifier);
        listener.game.myCards[cardSlot].setIgnoreUpdate(false);
    }
}
