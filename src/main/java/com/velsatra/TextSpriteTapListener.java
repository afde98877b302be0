package com.velsatra;

import org.andengine.c.c_2;
import org.andengine.c.g.b_2;

/**
 * a queues TextSpriteHideTask on the update thread; b and onStarted have no effect.
 */
class TextSpriteTapListener implements org.andengine.e.h.g {

    private final b_2 sprite;
    final KwikMultiplayer game;

    TextSpriteTapListener(KwikMultiplayer parent, b_2 s) {
        this.game = parent;
        sprite = s;
    }

    public void a(org.andengine.e.h.e pModifier, Object pItem) {
        scheduleHide(pModifier, (c_2) pItem);
    }

    public void onStarted(org.andengine.e.h.e pModifier, c_2 pItem) {
    }

    public void b(org.andengine.e.h.e pModifier, Object pItem) {
        onStarted(pModifier, (c_2) pItem);
    }

    /**
     * The sprite given at construction is used; pModifier and pItem are ignored.
     */
    public void scheduleHide(org.andengine.e.h.e pModifier, c_2 pItem) {
        game.runOnUpdateThread(new TextSpriteHideTask(this, sprite));
    }
}
