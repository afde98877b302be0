package com.velsatra;

/**
 * Listener that queues a ShowEffectTask for effectType with runOnUpdateThread. Event objects must
 * be c_2; ignored events do nothing.
 */
class ShowEffectListener implements org.andengine.e.h.g {
    final KwikMultiplayer game;
    private final int effectType;

    ShowEffectListener(KwikMultiplayer game, int effectType) {
        this.game = game;
        this.effectType = effectType;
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
        this.game.runOnUpdateThread(new ShowEffectTask(this, this.effectType));
    }
}
