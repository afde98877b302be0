package app.game;

import nortevio.resources.ResourceManager;

/**
 * When a fires, posts a ClearRoundTask to the engine. Like the other handlers, b is ignored.
 */
class ClearRoundHandler implements org.andengine.e.h.g {
    final GameScene game;

    ClearRoundHandler(GameScene game) {
        this.game = game;
    }

    @Override
    public void a(org.andengine.e.h.e pModifier, Object pItem) {
        // The cast throws for a non-c_2 pItem, even though it is unused downstream.
        postClearRound(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void ignoreEvent(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {}

    @Override
    public void b(org.andengine.e.h.e pModifier, Object pItem) {
        ignoreEvent(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void postClearRound(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {
        ResourceManager.getInstance().engine.a(new ClearRoundTask(this));
    }
}
