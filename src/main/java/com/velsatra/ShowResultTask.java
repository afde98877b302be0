package com.velsatra;

import org.andengine.entity.text.Text;

class ShowResultTask implements Runnable {
    final ShowResultListener listener;
    private final Text scene;

    ShowResultTask(ShowResultListener listener, Text scene) {
        this.listener = listener;
        this.scene = scene;
    }

    @Override
    public void run() {
        // The detachChild(scene) call is bracketed by setIgnoreUpdate(true) and setIgnoreUpdate(false); keep that order.
        this.listener.game.hudScene.setIgnoreUpdate(true);
        this.listener.game.hudScene.detachChild(this.scene);
        this.listener.game.hudScene.setIgnoreUpdate(false);
    }
}
