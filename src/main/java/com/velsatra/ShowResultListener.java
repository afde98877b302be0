package com.velsatra;

/**
 * Listener whose a() forwards to onEventPost and b() to onEventIgnored. Both cast the event object
 * to c_2, so any other type throws ClassCastException.
 */
class ShowResultListener implements org.andengine.e.h.g {
    final KwikMultiplayer game;
    private final org.andengine.c.g.b_2 scene;

    ShowResultListener(KwikMultiplayer game, org.andengine.c.g.b_2 scene) {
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
        // The scene is handed over through runOnUpdateThread rather than used on the posting
        // thread.
        this.game.runOnUpdateThread(new ShowResultTask(this, this.scene));
    }
}
