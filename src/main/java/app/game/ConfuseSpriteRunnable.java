package app.game;

import org.andengine.entity.sprite.Sprite;

class ConfuseSpriteRunnable implements Runnable {
    final ConfuseSpriteListener owner;
    private final Sprite sprite;

    ConfuseSpriteRunnable(ConfuseSpriteListener listener, Sprite attachedSprite) {
        this.owner = listener;
        this.sprite = attachedSprite;
    }

    @Override
    public void run() {
        // Only the captured temporary sprite is touched. The badge beside it is left for
        // ConfuseComputerRunnable.
        owner.owner.setIgnoreUpdate(true);
        sprite.detachSelf();
        owner.owner.setIgnoreUpdate(false);
    }
}
