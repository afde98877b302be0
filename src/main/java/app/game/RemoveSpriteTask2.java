package app.game;

import org.andengine.entity.text.Text;

class RemoveSpriteTask2 implements Runnable {
    final RemoveSpriteHandler handler;
    private final Text sprite;

    RemoveSpriteTask2(RemoveSpriteHandler handler, Text sprite) {
        this.handler = handler;
        this.sprite = sprite;
    }

    @Override
    public void run() {
        // Busy is held only across the overlayScene.detachChild call on sprite, then reset to false.
        handler.game.setIgnoreUpdate(true);
        handler.game.overlayScene.detachChild(sprite);
        handler.game.setIgnoreUpdate(false);
    }
}
