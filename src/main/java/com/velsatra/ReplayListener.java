package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * Listener that queues a ReplayTask with runOnUpdateThread, carrying the sprite, count and cards.
 * cards must hold at least count strings that parse as integers.
 */
class ReplayListener implements IModifier.IModifierListener {
    final KwikMultiplayer game;
    private final Sprite sprite;
    private final int count;
    private final String[] cards;

    ReplayListener(KwikMultiplayer game, Sprite sprite, int count, String[] cards) {
        this.game = game;
        this.sprite = sprite;
        this.count = count;
        this.cards = cards;
    }

    @Override
    public void onModifierFinished(IModifier pEventManager, Object pObject) {
        this.onEventPost(pEventManager, (IEntity) pObject);
    }

    public void onEventIgnored(IModifier pEventManager, IEntity pObject) {
    }

    @Override
    public void onModifierStarted(IModifier pEventManager, Object pObject) {
        this.onEventIgnored(pEventManager, (IEntity) pObject);
    }

    public void onEventPost(IModifier pEventManager, IEntity pObject) {
        this.game.runOnUpdateThread(new ReplayTask(this, this.sprite, this.count, this.cards));
    }
}
