/*
 * Detaches the sprite captured by RemoveObjectivePanelHandler on the update thread, reaching the
 * GameScene through handler.game.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;

class RemoveObjectivePanelTask implements Runnable {
    final RemoveObjectivePanelHandler handler;
    private final Sprite sprite;

    RemoveObjectivePanelTask(RemoveObjectivePanelHandler handler, Sprite sprite) {
        this.handler = handler;
        this.sprite = sprite;
    }

    @Override
    public void run() {
        // Busy brackets the single detachSelf() call on sprite and is false again afterwards.
        handler.game.setIgnoreUpdate(true);
        // If sprite has no parent, detachSelf returns false, and the task only toggles
        // setIgnoreUpdate.
        sprite.detachSelf();
        handler.game.setIgnoreUpdate(false);
    }
}
