package com.velsatra;

import org.andengine.entity.sprite.Sprite;

class RemoveSpriteTask implements Runnable {

    final KwikMultiplayer game;
    private final Sprite sprite;

    RemoveSpriteTask(KwikMultiplayer parent, Sprite s) {
        game = parent;
        sprite = s;
    }

    /**
     * hudScene.unregisterTouchArea is called before sprite.detachSelf(), with both wrapped by sprite.setIgnoreUpdate(true) and setIgnoreUpdate(false).
     */
    public void run() {
        sprite.setIgnoreUpdate(true);
        game.hudScene.unregisterTouchArea(sprite);
        sprite.detachSelf();
        sprite.setIgnoreUpdate(false);
    }
}
