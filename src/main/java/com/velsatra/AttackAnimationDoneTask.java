package com.velsatra;

import org.andengine.entity.sprite.Sprite;

class AttackAnimationDoneTask implements Runnable {

    final AttackAnimationListener listener;
    private final Sprite sprite;

    AttackAnimationDoneTask(AttackAnimationListener listener, Sprite s) {
        this.listener = listener;
        sprite = s;
    }

    public void run() {
        listener.task.holder.game.mainScene.setIgnoreUpdate(true);
        // The flash sprite is handled on the update thread, between mainScene.setIgnoreUpdate(true) and
        // setIgnoreUpdate(false).
        sprite.detachSelf();
        listener.task.holder.game.mainScene.setIgnoreUpdate(false);
    }
}
