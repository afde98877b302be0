/*
 * Update-thread job that detaches the poof sprite from whatever parent holds it, with the main
 * scene's updates paused around the call.
 */
package com.velsatra;

import org.andengine.entity.sprite.Sprite;

class ConfusePoofTask implements Runnable {
    final ConfusePoofListener listener;
    private final Sprite sprite;

    ConfusePoofTask(ConfusePoofListener listener, Sprite sprite) {
        this.listener = listener;
        this.sprite = sprite;
    }

    @Override
    public void run() {
        this.listener.game.mainScene.setIgnoreUpdate(true);
        // sprite.detachSelf() runs between mainScene.setIgnoreUpdate(true) and setIgnoreUpdate(false); keep it inside that bracket.
        this.sprite.detachSelf();
        this.listener.game.mainScene.setIgnoreUpdate(false);
    }
}
