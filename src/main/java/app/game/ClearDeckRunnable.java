package app.game;

import org.andengine.entity.sprite.Sprite;

class ClearDeckRunnable implements Runnable {
    final ClearDeckListener owner;
    private final Sprite sprite;

    ClearDeckRunnable(ClearDeckListener listener, Sprite attachedSprite) {
        this.owner = listener;
        this.sprite = attachedSprite;
    }

    @Override
    public void run() {
        owner.owner.setIgnoreUpdate(true);
        // Only the sprite captured for this press has detachSelf() called on it, between setIgnoreUpdate(true) and
        // setIgnoreUpdate(false).
        sprite.detachSelf();
        owner.owner.setIgnoreUpdate(false);
    }
}
