package com.velsatra;

import org.andengine.entity.text.Text;

class FadeTask2 implements Runnable {
    final FadeListener2 listener;
    private final Text scene;

    FadeTask2(FadeListener2 listener, Text scene) {
        this.listener = listener;
        this.scene = scene;
    }

    @Override
    public void run() {
        this.listener.game.mainScene.setIgnoreUpdate(true);
        // scene.detachSelf() runs between mainScene.setIgnoreUpdate(true) and setIgnoreUpdate(false); keep it inside that bracket.
        this.scene.detachSelf();
        this.listener.game.mainScene.setIgnoreUpdate(false);
    }
}
