package app.game;

class RemoveEntityTask2 implements Runnable {
    final RemoveEntityHandler handler;
    private final org.andengine.c.g.b_2 entity;

    RemoveEntityTask2(RemoveEntityHandler handler, org.andengine.c.g.b_2 entity) {
        this.handler = handler;
        this.entity = entity;
    }

    @Override
    public void run() {
        // Busy is set only while overlayScene.e runs on entity, and is cleared when it returns.
        handler.game.b(true);
        handler.game.overlayScene.e(entity);
        handler.game.b(false);
    }
}
