package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Listener that queues a UnitTurnRunnable with runOnUpdateThread. Event objects must be IEntity;
 * ignored events do nothing.
 */
class ShowGoListener implements IModifier.IModifierListener {
    final KwikMultiplayer game;

    ShowGoListener(KwikMultiplayer game) {
        this.game = game;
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
        this.game.runOnUpdateThread(new UnitTurnRunnable(this));
    }
}
