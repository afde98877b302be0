package com.velsatra;

/**
 * Listener that queues a SceneSpriteTask with runOnUpdateThread, carrying the scene and sprite.
 * Event objects must be c_2; ignored events do nothing.
 */
class SceneSpriteListener implements org.andengine.e.h.g {
    final KwikMultiplayer game;
    private final org.andengine.c.g.b_2 scene;
    private final org.andengine.c.f.a_2 sprite;

    SceneSpriteListener(KwikMultiplayer game, org.andengine.c.g.b_2 scene, org.andengine.c.f.a_2 sprite) {
        this.game = game;
        this.scene = scene;
        this.sprite = sprite;
    }

    @Override
    public void a(org.andengine.e.h.e pEventManager, Object pObject) {
        this.onEventPost(pEventManager, (org.andengine.c.c_2) pObject);
    }

    public void onEventIgnored(org.andengine.e.h.e pEventManager, org.andengine.c.c_2 pObject) {
    }

    @Override
    public void b(org.andengine.e.h.e pEventManager, Object pObject) {
        this.onEventIgnored(pEventManager, (org.andengine.c.c_2) pObject);
    }

    public void onEventPost(org.andengine.e.h.e pEventManager, org.andengine.c.c_2 pObject) {
        this.game.runOnUpdateThread(new SceneSpriteTask(this, this.scene, this.sprite));
    }
}
