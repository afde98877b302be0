/*
 * Detaches the sprite captured by RemovePoofHandler on the update thread, bracketed by
 * setIgnoreUpdate calls on the GameScene.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;

class RemovePoofTask implements Runnable {
    final RemovePoofHandler handler;
    private final Sprite sprite;

    RemovePoofTask(RemovePoofHandler handler, Sprite sprite) {
        this.handler = handler;
        this.sprite = sprite;
    }

    @Override
    public void run() {
        // This task reaches GameScene through task.handler.game, because the handler holds only
        // the UnscrambleHandTask.
        handler.task.handler.game.setIgnoreUpdate(true);
        // If the sprite has no parent, detachSelf returns false and nothing changes.
        sprite.detachSelf();
        handler.task.handler.game.setIgnoreUpdate(false);
    }
}
