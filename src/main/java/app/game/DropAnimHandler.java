package app.game;

import nortevio.resources.ResourceManager;

/**
 * When a fires, posts a DropAnimTask that calls r() on the poof sprite created by RoundStartTask.
 */
class DropAnimHandler implements org.andengine.e.h.g {
    final RoundStartTask task;
    private final org.andengine.c.f.a_2 sprite;

    DropAnimHandler(RoundStartTask task, org.andengine.c.f.a_2 sprite) {
        this.task = task;
        this.sprite = sprite;
    }

    @Override
    public void a(org.andengine.e.h.e pModifier, Object pItem) {
        // The cast throws ClassCastException if pItem is not a c_2. The item itself is unused.
        postDropAnim(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void ignoreEvent(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {}

    @Override
    public void b(org.andengine.e.h.e pModifier, Object pItem) {
        ignoreEvent(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void postDropAnim(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {
        ResourceManager.getInstance().engine.a(new DropAnimTask(this, sprite));
    }
}
