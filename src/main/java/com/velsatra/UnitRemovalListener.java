package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * Carries the sprite and unit index to UnitRemovalTask; a queues that task on the update thread,
 * while b and onStarted do nothing.
 */
class UnitRemovalListener implements IModifier.IModifierListener {

    final KwikMultiplayer game;
    private final Sprite sprite;
    private final int unitIndex;

    UnitRemovalListener(KwikMultiplayer parent, Sprite s, int i) {
        game = parent;
        sprite = s;
        unitIndex = i;
    }

    public void onModifierFinished(IModifier pModifier, Object pItem) {
        scheduleRemoval(pModifier, (IEntity) pItem);
    }

    public void onStarted(IModifier pModifier, IEntity pItem) {
    }

    public void onModifierStarted(IModifier pModifier, Object pItem) {
        onStarted(pModifier, (IEntity) pItem);
    }

    public void scheduleRemoval(IModifier pModifier,
                                       IEntity p) {
        // pModifier and p are ignored; only the constructor values are used.
        game.runOnUpdateThread(new UnitRemovalTask(this, sprite, unitIndex));
    }
}
