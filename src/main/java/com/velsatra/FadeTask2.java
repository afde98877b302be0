package com.velsatra;

class FadeTask2 implements Runnable {
    final FadeListener2 listener;
    private final org.andengine.c.g.b_2 scene;

    FadeTask2(FadeListener2 listener, org.andengine.c.g.b_2 scene) {
        this.listener = listener;
        this.scene = scene;
    }

    @Override
    public void run() {
        this.listener.game.mainScene.b(true);
        // scene.r() runs between mainScene.b(true) and b(false); keep it inside that bracket.
        this.scene.r();
        this.listener.game.mainScene.b(false);
    }
}
