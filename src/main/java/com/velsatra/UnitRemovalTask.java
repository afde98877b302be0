package com.velsatra;

import org.andengine.c.f.a_2;

class UnitRemovalTask implements Runnable {

    final UnitRemovalListener listener;
    private final a_2 sprite;
    private final int unitIndex;

    UnitRemovalTask(UnitRemovalListener coreClass, a_2 s, int i) {
        listener = coreClass;
        sprite = s;
        unitIndex = i;
    }

    public void run() {
        sprite.b(true);
        // The flip flag is reset before removeCard, and both happen between sprite.b(true) and
        // b(false).
        listener.game.pendingRemoval[unitIndex] = false;
        KwikMultiplayer.access$4200(listener.game, sprite, unitIndex);
        sprite.b(false);
    }
}
