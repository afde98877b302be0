package com.velsatra;

import org.andengine.c.g.b_2;

class TextSpriteHideTask implements Runnable {

    final TextSpriteTapListener listener;
    private final b_2 sprite;

    TextSpriteHideTask(TextSpriteTapListener parent, b_2 s) {
        listener = parent;
        sprite = s;
    }

    public void run() {
        listener.game.mainScene.b(true);
        // Runs on the update thread; hudScene.e is called between mainScene.b(true) and b(false).
        listener.game.hudScene.e(sprite);
        listener.game.mainScene.b(false);
    }
}
