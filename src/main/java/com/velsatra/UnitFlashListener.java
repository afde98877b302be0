package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * a queues UnitFlashTask on the update thread; b and onStarted do nothing. The index is fixed at
 * construction.
 */
class UnitFlashListener implements IModifier.IModifierListener {

    final KwikMultiplayer game;
    private final int unitIndex;

    UnitFlashListener(KwikMultiplayer parent, int i) {
        game = parent;
        unitIndex = i;
    }

    public void onModifierFinished(IModifier pModifier, Object pItem) {
        scheduleFlash(pModifier, (IEntity) pItem);
    }

    public void onStarted(IModifier pModifier, IEntity pItem) {
    }

    public void onModifierStarted(IModifier pModifier, Object pItem) {
        onStarted(pModifier, (IEntity) pItem);
    }

    public void scheduleFlash(IModifier pModifier,
                                     IEntity pItem) {
        game.runOnUpdateThread(new UnitFlashTask(this, unitIndex));
    }
}
