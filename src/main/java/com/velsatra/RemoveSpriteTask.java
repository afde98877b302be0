package com.velsatra;

import org.andengine.c.f.a_2;

class RemoveSpriteTask implements Runnable {

    final KwikMultiplayer game;
    private final a_2 sprite;

    RemoveSpriteTask(KwikMultiplayer parent, a_2 s) {
        game = parent;
        sprite = s;
    }

    /**
     * hudScene.b is called before sprite.r(), with both wrapped by sprite.b(true) and b(false).
     */
    public void run() {
        sprite.b(true);
        game.hudScene.b((org.andengine.c.d.d_2) sprite);
        sprite.r();
        sprite.b(false);
    }
}
