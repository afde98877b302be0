/*
 * Detaches the captured sprite from its parent on the update thread. The detach is bracketed by
 * setIgnoreUpdate calls on the ConfuseComputerButton, reached via owner.owner.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;

class RemoveConfusePoofRunnable implements Runnable {
    final RemoveConfusePoofListener owner;
    private final Sprite sprite;

    RemoveConfusePoofRunnable(RemoveConfusePoofListener listener, Sprite attachedSprite) {
        this.owner = listener;
        this.sprite = attachedSprite;
    }

    @Override
    public void run() {
        // Only the captured temporary sprite is touched. The badge beside it is left for
        // ConfuseExpiryRunnable.
        owner.owner.setIgnoreUpdate(true);
        // If the sprite has no parent, detachSelf returns false and nothing changes.
        sprite.detachSelf();
        owner.owner.setIgnoreUpdate(false);
    }
}
