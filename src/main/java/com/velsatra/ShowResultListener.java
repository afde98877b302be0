package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

/**
 * Listener whose onModifierFinished forwards to onEventPost and onModifierStarted to onEventIgnored. Both cast the event object
 * to IEntity, so any other type throws ClassCastException.
 */
class ShowResultListener implements IModifier.IModifierListener {
    final KwikMultiplayer game;
    private final Text scene;

    ShowResultListener(KwikMultiplayer game, Text scene) {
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
        // The scene is handed over through runOnUpdateThread rather than used on the posting
        // thread.
        this.game.runOnUpdateThread(new ShowResultTask(this, this.scene));
    }
}
