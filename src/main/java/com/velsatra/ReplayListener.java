package com.velsatra;

/**
 * Listener that queues a ReplayTask with runOnUpdateThread, carrying the sprite, count and cards.
 * cards must hold at least count strings that parse as integers.
 */
class ReplayListener implements org.andengine.e.h.g {
    final KwikMultiplayer game;
    private final org.andengine.c.f.a_2 sprite;
    private final int count;
    private final String[] cards;

    ReplayListener(KwikMultiplayer game, org.andengine.c.f.a_2 sprite, int count, String[] cards) {
        this.game = game;
        this.sprite = sprite;
        this.count = count;
        this.cards = cards;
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
        this.game.runOnUpdateThread(new ReplayTask(this, this.sprite, this.count, this.cards));
    }
}
