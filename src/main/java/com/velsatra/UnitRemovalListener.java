package com.velsatra;

import org.andengine.c.c_2;
import org.andengine.c.f.a_2;

/**
 * Carries the sprite and unit index to UnitRemovalTask; a queues that task on the update thread,
 * while b and onStarted do nothing.
 */
class UnitRemovalListener implements org.andengine.e.h.g {

    final KwikMultiplayer game;
    private final a_2 sprite;
    private final int unitIndex;

    UnitRemovalListener(KwikMultiplayer parent, a_2 s, int i) {
        game = parent;
        sprite = s;
        unitIndex = i;
    }

    public void a(org.andengine.e.h.e pModifier, Object pItem) {
        scheduleRemoval(pModifier, (c_2) pItem);
    }

    public void onStarted(org.andengine.e.h.e pModifier, c_2 pItem) {
    }

    public void b(org.andengine.e.h.e pModifier, Object pItem) {
        onStarted(pModifier, (c_2) pItem);
    }

    public void scheduleRemoval(org.andengine.e.h.e pModifier,
                                       c_2 p) {
        // pModifier and p are ignored; only the constructor values are used.
        game.runOnUpdateThread(new UnitRemovalTask(this, sprite, unitIndex));
    }
}
