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
        listener.game.boardScene.b(true);
        // Runs on the update thread; hudLayer.e is called between boardScene.b(true) and b(false).
        listener.game.hudLayer.e(sprite);
        listener.game.boardScene.b(false);
    }
}
