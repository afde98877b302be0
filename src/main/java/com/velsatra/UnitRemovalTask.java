package com.velsatra;

import org.andengine.entity.sprite.Sprite;

class UnitRemovalTask implements Runnable {

    final UnitRemovalListener listener;
    private final Sprite sprite;
    private final int unitIndex;

    UnitRemovalTask(UnitRemovalListener coreClass, Sprite s, int i) {
        listener = coreClass;
        sprite = s;
        unitIndex = i;
    }

    public void run() {
        sprite.setIgnoreUpdate(true);
        // The flip flag is reset before removeCard, and both happen between sprite.setIgnoreUpdate(true) and
        // setIgnoreUpdate(false).
        listener.game.pendingRemoval[unitIndex] = false;
        KwikMultiplayer.access$4200(listener.game, sprite, unitIndex);
        sprite.setIgnoreUpdate(false);
    }
}
