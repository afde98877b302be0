package app.game;

import org.andengine.entity.sprite.Sprite;

class DropAnimTask implements Runnable {
    final DropAnimHandler handler;
    private final Sprite sprite;

    DropAnimTask(DropAnimHandler handler, Sprite sprite) {
        this.handler = handler;
        this.sprite = sprite;
    }

    @Override
    public void run() {
        // This task reaches GameScene through task.handler.game, because the handler holds only
        // the RoundStartTask.
        handler.task.handler.game.setIgnoreUpdate(true);
        sprite.detachSelf();
        handler.task.handler.game.setIgnoreUpdate(false);
    }
}
