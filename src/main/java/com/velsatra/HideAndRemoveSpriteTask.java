package com.velsatra;

import org.andengine.c.f.a_2;

class HideAndRemoveSpriteTask implements Runnable {

    final KwikMultiplayer game;
    private final a_2 sprite;

    HideAndRemoveSpriteTask(KwikMultiplayer parent, a_2 s) {
        game = parent;
        sprite = s;
    }

    /**
     * Like RemoveSpriteTask, but it calls u first and works on mainScene instead of hudScene.
     */
    public void run() {
        sprite.b(true);
        sprite.u();
        game.mainScene.b((org.andengine.c.d.d_2) sprite);
        sprite.r();
        sprite.b(false);
    }
}
