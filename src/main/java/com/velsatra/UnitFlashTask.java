package com.velsatra;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;

class UnitFlashTask implements Runnable {

    final UnitFlashListener listener;
    private final int unitIndex;

    UnitFlashTask(UnitFlashListener coreClass, int i) {
        listener = coreClass;
        unitIndex = i;
    }

    /**
     * myCards[unitIndex] must be non-null; each run registers it with mainScene.registerTouchArea and gives
     * it a new modifier.
     */
    public void run() {
        listener.game.myCards[unitIndex].setIgnoreUpdate(true);
        IEntityModifier modifier = new AlphaModifier(0.03f,
            0.4f, 1.0f);
        modifier.setAutoUnregisterWhenFinished(true);
        listener.game.mainScene.registerTouchArea(listener.game.myCards[unitIndex]);
        listener.game.myCards[unitIndex].registerEntityModifier(modifier);
        listener.game.myCards[unitIndex].setIgnoreUpdate(false);
    }
}
