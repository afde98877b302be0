package app.game;

import org.andengine.entity.text.Text;

class RemoveEntityTask implements Runnable {

    final RemoveEntityListener owner;

    private final Text entity;

    RemoveEntityTask(final RemoveEntityListener parent, final Text entity) {
        owner = parent;
        this.entity = entity;
    }

    @Override
    public void run() {

        owner.owner.setIgnoreUpdate(true);

        // Keep this step between the setIgnoreUpdate(true) and setIgnoreUpdate(false) calls, as every task here does.
        owner.owner.overlayScene.detachChild(entity);

        owner.owner.setIgnoreUpdate(false);
    }
}
