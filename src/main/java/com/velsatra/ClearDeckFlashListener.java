/*
 * Follows the clear-deck flash animation and, when it finishes, schedules removal of its sprite on
 * the update thread. The start event is accepted and ignored.
 */
package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * Listener that queues a ClearDeckFlashTask for the sprite with runOnUpdateThread. Event objects must be
 * IEntity; ignored events do nothing.
 */
class ClearDeckFlashListener implements IModifier.IModifierListener {
    final KwikMultiplayer game;
    private final Sprite sprite;

    ClearDeckFlashListener(KwikMultiplayer game, Sprite sprite) {
        this.game = game;
        this.sprite = sprite;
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
        // The finish callback runs inside the update pass, so detaching is handed to
        // runOnUpdateThread rather than done here.
        this.game.runOnUpdateThread(new ClearDeckFlashTask(this, this.sprite));
    }
}
