/*
 * Removes one poof sprite from its card on the update thread. It reaches mainScene through
 * listener.task.holder.game and pauses its updates around detachSelf. It is the last step of the
 * chain that starts in UnconfuseListener.
 */
package com.velsatra;

import org.andengine.entity.sprite.Sprite;

class UnconfusePoofTask implements Runnable {

    final UnconfusePoofListener listener;
    private final Sprite sprite;

    UnconfusePoofTask(UnconfusePoofListener listener, Sprite s) {
        this.listener = listener;
        sprite = s;
    }

    public void run() {
        listener.task.holder.game.mainScene.setIgnoreUpdate(true);
        // The poof sprite is handled on the update thread, between mainScene.setIgnoreUpdate(true) and
        // setIgnoreUpdate(false).
        sprite.detachSelf();
        listener.task.holder.game.mainScene.setIgnoreUpdate(false);
    }
}
