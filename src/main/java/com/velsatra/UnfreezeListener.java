/*
 * Ends the freeze effect when its modifier finishes. The finish event queues an UnfreezeTask on
 * game's update thread, and the task reads the game back through this listener's game field. Start
 * events go to the empty onEventIgnored.
 */
package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Listener that queues an UnfreezeTask with runOnUpdateThread. Event objects must be IEntity; ignored
 * events do nothing.
 */
class UnfreezeListener implements IModifier.IModifierListener {
    final KwikMultiplayer game;

    UnfreezeListener(KwikMultiplayer game) {
        this.game = game;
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
        this.game.runOnUpdateThread(new UnfreezeTask(this));
    }
}
