package app.game;

class DropAnimTask implements Runnable {
    final DropAnimHandler handler;
    private final org.andengine.c.f.a_2 sprite;

    DropAnimTask(DropAnimHandler handler, org.andengine.c.f.a_2 sprite) {
        this.handler = handler;
        this.sprite = sprite;
    }

    @Override
    public void run() {
        // This task reaches GameScene through task.handler.game, because the handler holds only
        // the RoundStartTask.
        handler.task.handler.game.b(true);
        sprite.r();
        handler.task.handler.game.b(false);
    }
}
