package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

/**
 * Listener that queues a FadeTask for the scene with runOnUpdateThread. Event objects must be IEntity;
 * ignored events do nothing.
 */
class FadeListener implements IModifier.IModifierListener {
    final KwikMultiplayer game;
    private final Text scene;

    FadeListener(KwikMultiplayer game, Text scene) {
        this.game = game;
        this.scene = scene;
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
        this.game.runOnUpdateThread(new FadeTask(this, this.scene));
    }
}
