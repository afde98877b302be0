package com.velsatra;

/**
 * Listener that queues a ReplaySpriteTask with runOnUpdateThread, carrying the sprite and count.
 * Event objects must be c_2; ignored events do nothing.
 */
class ReplaySpriteListener implements org.andengine.e.h.g {
    final KwikMultiplayer game;
    private final org.andengine.c.f.a_2 sprite;
    private final int count;

    ReplaySpriteListener(KwikMultiplayer game, org.andengine.c.f.a_2 sprite, int count) {
        this.game = game;
        this.sprite = sprite;
        this.count = count;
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
        this.game.runOnUpdateThread(new ReplaySpriteTask(this, this.sprite, this.count));
    }
}
