/*
 * Runnable that detaches one effect sprite, bracketing the call with setIgnoreUpdate on the
 * ClearDeckButton that it reaches through its listener.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;

class RemoveClearDeckFxRunnable implements Runnable {
    final RemoveClearDeckFxListener owner;
    private final Sprite sprite;

    RemoveClearDeckFxRunnable(RemoveClearDeckFxListener listener, Sprite attachedSprite) {
        this.owner = listener;
        this.sprite = attachedSprite;
    }

    @Override
    public void run() {
        // owner.owner is the button, so the ignore flag is set on the button and not on a scene.
        owner.owner.setIgnoreUpdate(true);
        // Only the sprite captured for this press has detachSelf() called on it, between setIgnoreUpdate(true) and
        // setIgnoreUpdate(false).
        sprite.detachSelf();
        owner.owner.setIgnoreUpdate(false);
    }
}
