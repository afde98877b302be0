package com.velsatra;

class SceneSpriteTask implements Runnable {
    final SceneSpriteListener listener;
    private final org.andengine.c.g.b_2 scene;
    private final org.andengine.c.f.a_2 sprite;

    SceneSpriteTask(SceneSpriteListener listener, org.andengine.c.g.b_2 scene, org.andengine.c.f.a_2 sprite) {
        this.listener = listener;
        this.scene = scene;
        this.sprite = sprite;
    }

    @Override
    public void run() {
        this.listener.game.mainScene.b(true);
        // The scene goes to hudScene.e before the sprite, and both calls stay inside the
        // mainScene.b(true) and b(false) bracket.
        this.listener.game.hudScene.e(this.scene);
        this.listener.game.hudScene.e(this.sprite);
        this.listener.game.mainScene.b(false);
    }
}
