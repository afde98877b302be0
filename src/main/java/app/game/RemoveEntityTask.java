package app.game;

import org.andengine.c.g.b_2;

class RemoveEntityTask implements Runnable {

    final RemoveEntityListener owner;

    private final b_2 entity;

    RemoveEntityTask(final RemoveEntityListener parent, final b_2 entity) {
        owner = parent;
        this.entity = entity;
    }

    @Override
    public void run() {

        owner.owner.b(true);

        // Keep this step between the b(true) and b(false) calls, as every task here does.
        owner.owner.overlayScene.e(entity);

        owner.owner.b(false);
    }
}
