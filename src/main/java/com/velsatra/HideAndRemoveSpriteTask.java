package com.velsatra;

import org.andengine.entity.sprite.Sprite;

class HideAndRemoveSpriteTask implements Runnable {

    final KwikMultiplayer game;
    private final Sprite sprite;

    HideAndRemoveSpriteTask(KwikMultiplayer parent, Sprite s) {
        game = parent;
        sprite = s;
    }

    /**
     * Like RemoveSpriteTask, but it calls clearEntityModifiers first and works on mainScene instead of hudScene.
     */
    public void run() {
        sprite.setIgnoreUpdate(true);
        sprite.clearEntityModifiers();
        game.mainScene.unregisterTouchArea(sprite);
        sprite.detachSelf();
        sprite.setIgnoreUpdate(false);
    }
}
