/*
 * Follows the card-giving animation and, when it finishes, schedules GiveCardsTask on the update
 * thread with the sprite and the number of cards given. The start event is ignored.
 */
package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * Listener that queues a GiveCardsTask with runOnUpdateThread, carrying the sprite and count.
 * Event objects must be IEntity; ignored events do nothing.
 */
class GiveCardsListener implements IModifier.IModifierListener {
    final KwikMultiplayer game;
    private final Sprite sprite;
    /**
     * The number of cards, passed unchanged as the loop bound in GiveCardsTask.
     */
    private final int count;

    GiveCardsListener(KwikMultiplayer game, Sprite sprite, int count) {
        this.game = game;
        this.sprite = sprite;
        this.count = count;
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
        this.game.runOnUpdateThread(new GiveCardsTask(this, this.sprite, this.count));
    }
}
