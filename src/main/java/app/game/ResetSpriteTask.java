package app.game;

import org.andengine.entity.sprite.Sprite;

class ResetSpriteTask implements Runnable {
    final ResetSpriteHandler handler;
    private final Sprite sprite;

    ResetSpriteTask(ResetSpriteHandler handler, Sprite sprite) {
        this.handler = handler;
        this.sprite = sprite;
    }

    @Override
    public void run() {
        // Busy brackets the single detachSelf() call on sprite and is false again afterwards.
        handler.game.setIgnoreUpdate(true);
        sprite.detachSelf();
        handler.game.setIgnoreUpdate(false);
    }
}
