/*
 * Follows the confuse poof animation and, when it finishes, schedules its sprite's detachment on
 * the update thread. The start event is ignored.
 */
package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * Listener that queues a ConfusePoofTask for the sprite with runOnUpdateThread. Event objects must
 * be IEntity; ignored events do nothing.
 */
class ConfusePoofListener implements IModifier.IModifierListener {
    final KwikMultiplayer game;
    private final Sprite sprite;

    ConfusePoofListener(KwikMultiplayer game, Sprite sprite) {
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
        // This callback fires during the update pass, so detaching is deferred rather than done
        // here, while the entity tree is being walked.
        this.game.runOnUpdateThread(new ConfusePoofTask(this, this.sprite));
    }
}
