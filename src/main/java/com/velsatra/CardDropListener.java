/*
 * Watches a card's drop animation and, once it ends, hands the card to the update thread, so the
 * drop is handled outside the modifier callback.
 */
package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * Carries the sprite and card slot to CardDropTask; onModifierFinished queues that task on the update thread,
 * while onModifierStarted and onStarted do nothing.
 */
class CardDropListener implements IModifier.IModifierListener {

    final KwikMultiplayer game;
    private final Sprite sprite;
    private final int cardSlot;

    /**
     * The slot index i later indexes cardMoving in CardDropTask and goes to the drop handling with
     * the sprite.
     */
    CardDropListener(KwikMultiplayer parent, Sprite s, int i) {
        game = parent;
        sprite = s;
        cardSlot = i;
    }

    public void onModifierFinished(IModifier pModifier, Object pItem) {
        // The cast assumes the modified item is an entity; any other item throws
        // ClassCastException.
        scheduleRemoval(pModifier, (IEntity) pItem);
    }

    public void onStarted(IModifier pModifier, IEntity pItem) {
    }

    public void onModifierStarted(IModifier pModifier, Object pItem) {
        onStarted(pModifier, (IEntity) pItem);
    }

    public void scheduleRemoval(IModifier pModifier,
                                       IEntity pItem) {
        // pModifier and pItem are ignored; only the constructor values are used.
        game.runOnUpdateThread(new CardDropTask(this, sprite, cardSlot));
    }
}
