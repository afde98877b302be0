package com.velsatra;

import org.andengine.c.c_2;
import org.andengine.c.f.a_2;

/**
 * Listener for the 0.5 second timer started in UnitTurnRunnable; a queues AttackAnimationDoneTask
 * on the update thread instead of acting directly.
 */
class AttackAnimationListener implements org.andengine.e.h.g {

    final UnitTurnRunnable task;
    private final a_2 sprite;

    AttackAnimationListener(UnitTurnRunnable task, a_2 s) {
        this.task = task;
        this.sprite = s;
    }

    public void a(org.andengine.e.h.e pModifier, Object pItem) {
        scheduleDone(pModifier, (c_2) pItem);
    }

    public void onStarted(org.andengine.e.h.e pModifier, c_2 pItem) {
    }

    /**
     * b forwards to onStarted, which does nothing.
     */
    public void b(org.andengine.e.h.e pModifier, Object pItem) {
        onStarted(pModifier, (c_2) pItem);
    }

    public void scheduleDone(org.andengine.e.h.e pModifier,
                             c_2 pItem) {
        task.holder.game.runOnUpdateThread(new AttackAnimationDoneTask(this,
            this.sprite));
    }
}
