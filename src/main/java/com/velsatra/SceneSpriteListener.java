package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

/**
 * Listener that queues a SceneSpriteTask with runOnUpdateThread, carrying the scene and sprite.
 * Event objects must be IEntity; ignored events do nothing.
 */
class SceneSpriteListener implements IModifier.IModifierListener {
    final KwikMultiplayer game;
    private final Text scene;
    private final Sprite sprite;

    SceneSpriteListener(KwikMultiplayer game, Text scene, Sprite sprite) {
        this.game = game;
        this.scene = scene;
        this.sprite = sprite;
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
        this.game.runOnUpdateThread(new SceneSpriteTask(this, this.scene, this.sprite));
    }
}
