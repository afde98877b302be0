/*
 * Follows the animation of a combo score text and, once it ends, schedules that text's removal
 * from the HUD scene on the update thread.
 */
package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

/**
 * Listener whose onModifierFinished forwards to onEventPost and onModifierStarted to onEventIgnored. Both cast the event object
 * to IEntity, so any other type throws ClassCastException.
 */
class ComboScoreListener implements IModifier.IModifierListener {
    /**
     * ComboScoreTask reaches hudScene through this field.
     */
    final KwikMultiplayer game;
    private final Text text;

    ComboScoreListener(KwikMultiplayer game, Text text) {
        this.game = game;
        this.text = text;
    }

    @Override
    public void onModifierFinished(IModifier pModifier, Object pItem) {
        this.onEventPost(pModifier, (IEntity) pItem);
    }

    /**
     * The start event needs no action.
     */
    public void onEventIgnored(IModifier pModifier, IEntity pItem) {
    }

    @Override
    public void onModifierStarted(IModifier pModifier, Object pItem) {
        this.onEventIgnored(pModifier, (IEntity) pItem);
    }

    public void onEventPost(IModifier pModifier, IEntity pItem) {
        // The text is handed over through runOnUpdateThread rather than used on the posting
        // thread.
        this.game.runOnUpdateThread(new ComboScoreTask(this, this.text));
    }
}
