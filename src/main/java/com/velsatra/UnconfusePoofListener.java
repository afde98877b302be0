/*
 * Handles the end of one poof's delay. When the DelayModifier finishes, scheduleDone queues an
 * UnconfusePoofTask for the stored sprite on the game's update thread, reached through
 * task.holder.game. The start event does nothing. UnconfuseRunnable makes one listener per rebuilt
 * card, so each poof sprite gets its own task.
 */
package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * Listener for the 0.5 second timer started in UnconfuseRunnable; onModifierFinished queues UnconfusePoofTask
 * on the update thread instead of acting directly.
 */
class UnconfusePoofListener implements IModifier.IModifierListener {

    /**
     * This is the UnconfuseRunnable that created the listener; only its holder is used, to reach
     * the game.
     */
    final UnconfuseRunnable task;
    private final Sprite sprite;

    UnconfusePoofListener(UnconfuseRunnable task, Sprite s) {
        this.task = task;
        this.sprite = s;
    }

    public void onModifierFinished(IModifier pModifier, Object pItem) {
        scheduleDone(pModifier, (IEntity) pItem);
    }

    public void onStarted(IModifier pModifier, IEntity pItem) {
    }

    /**
     * onModifierStarted forwards to onStarted, which does nothing.
     */
    public void onModifierStarted(IModifier pModifier, Object pItem) {
        onStarted(pModifier, (IEntity) pItem);
    }

    public void scheduleDone(IModifier pModifier,
                             IEntity pItem) {
        task.holder.game.runOnUpdateThread(new UnconfusePoofTask(this,
            this.sprite));
    }
}
