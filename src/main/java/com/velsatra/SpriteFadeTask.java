package com.velsatra;

class SpriteFadeTask implements Runnable {
    final SpriteFadeListener listener;
    private final org.andengine.c.f.a_2 sprite;

    SpriteFadeTask(SpriteFadeListener listener, org.andengine.c.f.a_2 sprite) {
        this.listener = listener;
        this.sprite = sprite;
    }

    @Override
    public void run() {
        this.listener.game.mainScene.b(true);
        // sprite.r() runs between mainScene.b(true) and b(false); keep it inside that bracket.
        this.sprite.r();
        this.listener.game.mainScene.b(false);
    }
}
