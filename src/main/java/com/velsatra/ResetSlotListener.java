package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Listener that queues a ResetSlotTask for slotIndex with runOnUpdateThread. Event objects must be
 * IEntity; ignored events do nothing.
 */
class ResetSlotListener implements IModifier.IModifierListener {
    final KwikMultiplayer game;
    private final int slotIndex;

    ResetSlotListener(KwikMultiplayer game, int slotIndex) {
        this.game = game;
        this.slotIndex = slotIndex;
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
        this.game.runOnUpdateThread(new ResetSlotTask(this, this.slotIndex));
    }
}
