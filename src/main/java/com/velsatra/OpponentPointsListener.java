/*
 * Modifier listener for the opponent points text: once its modifier finishes, an
 * OpponentPointsTask is queued through game.runOnUpdateThread to remove the text from the HUD
 * scene.
 */
package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

/**
 * onModifierFinished queues OpponentPointsTask on the update thread; onModifierStarted and onStarted have no effect.
 */
class OpponentPointsListener implements IModifier.IModifierListener {

    /**
     * The text passed on to every OpponentPointsTask this listener creates.
     */
    private final Text sprite;
    final KwikMultiplayer game;

    OpponentPointsListener(KwikMultiplayer parent, Text s) {
        this.game = parent;
        sprite = s;
    }

    public void onModifierFinished(IModifier pModifier, Object pItem) {
        // The cast requires pItem to be an IEntity, even though scheduleHide does not use it.
        scheduleHide(pModifier, (IEntity) pItem);
    }

    public void onStarted(IModifier pModifier, IEntity pItem) {
    }

    public void onModifierStarted(IModifier pModifier, Object pItem) {
        onStarted(pModifier, (IEntity) pItem);
    }

    /**
     * The sprite given at construction is used; pModifier and pItem are ignored.
     */
    public void scheduleHide(IModifier pModifier, IEntity pItem) {
        game.runOnUpdateThread(new OpponentPointsTask(this, sprite));
    }
}
