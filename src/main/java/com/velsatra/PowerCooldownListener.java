/*
 * Bridges the end of a modifier to the update thread. When the modifier finishes, a
 * PowerCooldownTask carrying the stored power id is queued with game.runOnUpdateThread. A start
 * event goes to the empty onEventIgnored. Each finish queues a fresh task, so the listener keeps
 * no state beyond game and power.
 */
package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Listener that queues a PowerCooldownTask for power with runOnUpdateThread. Event objects must
 * be IEntity; ignored events do nothing.
 */
class PowerCooldownListener implements IModifier.IModifierListener {
    /**
     * PowerCooldownTask reads this field through its listener to reach the scene and the buttons.
     */
    final KwikMultiplayer game;
    private final int power;

    PowerCooldownListener(KwikMultiplayer game, int power) {
        this.game = game;
        this.power = power;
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
        this.game.runOnUpdateThread(new PowerCooldownTask(this, this.power));
    }
}
