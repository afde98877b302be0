/*
 * Modifier listener for the point-drop effect: when a modifier finishes it hands a
 * MyPointDropEffectTask to the game's update thread, which detaches the stored text and sprite
 * from the HUD; the start event is routed to an empty method.
 */
package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

/**
 * Listener that queues a MyPointDropEffectTask with runOnUpdateThread, carrying the text and sprite.
 * Event objects must be IEntity; ignored events do nothing.
 */
class MyPointDropEffectListener implements IModifier.IModifierListener {
    final KwikMultiplayer game;
    private final Text text;
    private final Sprite sprite;

    MyPointDropEffectListener(KwikMultiplayer game, Text text, Sprite sprite) {
        this.game = game;
        this.text = text;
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
        // The removal is queued on the update thread rather than done inside the modifier
        // callback, and it always uses the text and sprite given at construction, whatever pItem
        // was.
        this.game.runOnUpdateThread(new MyPointDropEffectTask(this, this.text, this.sprite));
    }
}
