package com.velsatra;

import org.andengine.c.f.a_2;

class AttackAnimationDoneTask implements Runnable {

    final AttackAnimationListener listener;
    private final a_2 sprite;

    AttackAnimationDoneTask(AttackAnimationListener listener, a_2 s) {
        this.listener = listener;
        sprite = s;
    }

    public void run() {
        listener.task.holder.game.mainScene.b(true);
        // The flash sprite is handled on the update thread, between mainScene.b(true) and
        // b(false).
        sprite.r();
        listener.task.holder.game.mainScene.b(false);
    }
}
