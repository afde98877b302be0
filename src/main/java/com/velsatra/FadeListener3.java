package com.velsatra;

/**
 * Listener that queues a FadeTask3 for the scene with runOnUpdateThread. Event objects must be
 * c_2; ignored events do nothing.
 */
class FadeListener3 implements org.andengine.e.h.g {
    final KwikMultiplayer game;
    private final org.andengine.c.g.b_2 scene;

    FadeListener3(KwikMultiplayer game, org.andengine.c.g.b_2 scene) {
        this.game = game;
        this.scene = scene;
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
        this.game.runOnUpdateThread(new FadeTask3(this, this.scene));
    }
}
