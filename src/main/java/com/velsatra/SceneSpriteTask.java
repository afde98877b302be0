package com.velsatra;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

class SceneSpriteTask implements Runnable {
    final SceneSpriteListener listener;
    private final Text scene;
    private final Sprite sprite;

    SceneSpriteTask(SceneSpriteListener listener, Text scene, Sprite sprite) {
        this.listener = listener;
        this.scene = scene;
        this.sprite = sprite;
    }

    @Override
    public void run() {
        this.listener.game.mainScene.setIgnoreUpdate(true);
        // The scene goes to hudScene.detachChild before the sprite, and both calls stay inside the
        // mainScene.setIgnoreUpdate(true) and setIgnoreUpdate(false) bracket.
        this.listener.game.hudScene.detachChild(this.scene);
        this.listener.game.hudScene.detachChild(this.sprite);
        this.listener.game.mainScene.setIgnoreUpdate(false);
    }
}
