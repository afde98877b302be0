/*
 * Update-thread job that finishes a card drop: it clears the slot's moving flag and passes the
 * sprite and slot to callHandleCardDrop.
 */
package com.velsatra;

import org.andengine.entity.sprite.Sprite;

class CardDropTask implements Runnable {

    final CardDropListener listener;
    private final Sprite sprite;
    /**
     * Must be a valid index of cardMoving, or run throws ArrayIndexOutOfBoundsException before the
     * drop is handled.
     */
    private final int cardSlot;

    CardDropTask(CardDropListener coreClass, Sprite s, int i) {
        listener = coreClass;
        sprite = s;
        cardSlot = i;
    }

    public void run() {
        sprite.setIgnoreUpdate(true);
        // The moving flag is cleared before handleCardDrop, and both happen between sprite.setIgnoreUpdate(true) and
        // setIgnoreUpdate(false).
        listener.game.cardMoving[cardSlot] = false;
        KwikMultiplayer.callHandleCardDrop(listener.game, sprite, cardSlot);
        sprite.setIgnoreUpdate(false);
    }
}
