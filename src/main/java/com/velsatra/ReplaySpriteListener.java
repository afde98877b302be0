package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * Listener that queues a ReplaySpriteTask with runOnUpdateThread, carrying the sprite and count.
 * Event objects must be IEntity; ignored events do nothing.
 */
class ReplaySpriteListener implements IModifier.IModifierListener {
    final KwikMultiplayer game;
    private final Sprite sprite;
    private final int count;

    ReplaySpriteListener(KwikMultiplayer game, Sprite sprite, int count) {
        this.game = game;
        this.sprite = sprite;
        this.count = count;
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
        this.game.runOnUpdateThread(new ReplaySpriteTask(this, this.sprite, this.count));
    }
}
