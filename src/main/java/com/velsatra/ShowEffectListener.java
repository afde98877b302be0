package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Listener that queues a ShowEffectTask for effectType with runOnUpdateThread. Event objects must
 * be IEntity; ignored events do nothing.
 */
class ShowEffectListener implements IModifier.IModifierListener {
    final KwikMultiplayer game;
    private final int effectType;

    ShowEffectListener(KwikMultiplayer game, int effectType) {
        this.game = game;
        this.effectType = effectType;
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
        this.game.runOnUpdateThread(new ShowEffectTask(this, this.effectType));
    }
}
