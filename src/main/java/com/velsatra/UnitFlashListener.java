package com.velsatra;

import org.andengine.c.c_2;

/**
 * a queues UnitFlashTask on the update thread; b and onStarted do nothing. The index is fixed at
 * construction.
 */
class UnitFlashListener implements org.andengine.e.h.g {

    final KwikMultiplayer game;
    private final int unitIndex;

    UnitFlashListener(KwikMultiplayer parent, int i) {
        game = parent;
        unitIndex = i;
    }

    public void a(org.andengine.e.h.e pModifier, Object pItem) {
        scheduleFlash(pModifier, (c_2) pItem);
    }

    public void onStarted(org.andengine.e.h.e pModifier, c_2 pItem) {
    }

    public void b(org.andengine.e.h.e pModifier, Object pItem) {
        onStarted(pModifier, (c_2) pItem);
    }

    public void scheduleFlash(org.andengine.e.h.e pModifier,
                                     c_2 pItem) {
        game.runOnUpdateThread(new UnitFlashTask(this, unitIndex));
    }
}
