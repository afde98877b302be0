/*
 * Runnable queued by MyPointDropEffectListener on the update thread; it pauses main scene updates,
 * removes the floating text and its sprite from the HUD scene, and resumes updates.
 */
package com.velsatra;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

class MyPointDropEffectTask implements Runnable {
    /**
     * Listener reference used only to reach the owning game's scenes.
     */
    final MyPointDropEffectListener listener;
    private final Text text;
    private final Sprite sprite;

    MyPointDropEffectTask(MyPointDropEffectListener listener, Text text, Sprite sprite) {
        this.listener = listener;
        this.text = text;
        this.sprite = sprite;
    }

    @Override
    public void run() {
        this.listener.game.mainScene.setIgnoreUpdate(true);
        // The text goes to hudScene.detachChild before the sprite, and both calls stay inside the
        // mainScene.setIgnoreUpdate(true) and setIgnoreUpdate(false) bracket.
        this.listener.game.hudScene.detachChild(this.text);
        this.listener.game.hudScene.detachChild(this.sprite);
        this.listener.game.mainScene.setIgnoreUpdate(false);
    }
}
