package com.velsatra;

class ShowResultTask implements Runnable {
    final ShowResultListener listener;
    private final org.andengine.c.g.b_2 scene;

    ShowResultTask(ShowResultListener listener, org.andengine.c.g.b_2 scene) {
        this.listener = listener;
        this.scene = scene;
    }

    @Override
    public void run() {
        // The e(scene) call is bracketed by b(true) and b(false); keep that order.
        this.listener.game.hudScene.b(true);
        this.listener.game.hudScene.e(this.scene);
        this.listener.game.hudScene.b(false);
    }
}
