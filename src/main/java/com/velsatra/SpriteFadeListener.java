package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * Listener that queues a SpriteFadeTask for the sprite with runOnUpdateThread. Event objects must
 * be IEntity; ignored events do nothing.
 */
class SpriteFadeListener implements IModifier.IModifierListener {
    final KwikMultiplayer game;
    private final Sprite sprite;

    SpriteFadeListener(KwikMultiplayer game, Sprite sprite) {
        this.game = game;
        this.sprite = sprite;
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
        this.game.runOnUpdateThread(new SpriteFadeTask(this, this.sprite));
    }
}
