/*
 * Carries a batch of received cards across the end of a modifier. When the modifier finishes, it
 * queues a ReceiveCardsTask with the stored sprite, count and cards on the game's update thread,
 * where the sprite is detached and the cards are dealt. Start events go to the empty
 * onEventIgnored. The cards array is handed on as the same reference, so the task sees any change
 * made to it before the task runs.
 */
package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * Listener that queues a ReceiveCardsTask with runOnUpdateThread, carrying the sprite, count and cards.
 * cards must hold at least count strings that parse as integers.
 */
class ReceiveCardsListener implements IModifier.IModifierListener {
    final KwikMultiplayer game;
    private final Sprite sprite;
    private final int count;
    private final String[] cards;

    ReceiveCardsListener(KwikMultiplayer game, Sprite sprite, int count, String[] cards) {
        this.game = game;
        this.sprite = sprite;
        this.count = count;
        this.cards = cards;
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
        // Each finish builds a new task from the same sprite, count and cards.
        this.game.runOnUpdateThread(new ReceiveCardsTask(this, this.sprite, this.count, this.cards));
    }
}
