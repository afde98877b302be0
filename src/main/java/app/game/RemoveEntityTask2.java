package app.game;

import org.andengine.entity.text.Text;

class RemoveEntityTask2 implements Runnable {
    final RemoveEntityHandler handler;
    private final Text entity;

    RemoveEntityTask2(RemoveEntityHandler handler, Text entity) {
        this.handler = handler;
        this.entity = entity;
    }

    @Override
    public void run() {
        // Busy is set only while overlayScene.detachChild runs on entity, and is cleared when it returns.
        handler.game.setIgnoreUpdate(true);
        handler.game.overlayScene.detachChild(entity);
        handler.game.setIgnoreUpdate(false);
    }
}
