package app.game;

import nortevio.resources.ResourceManager;

/**
 * Posts a RemoveEntityTask2 for entity to the engine when a fires. The b callback does nothing.
 */
class RemoveEntityHandler implements org.andengine.e.h.g {
    final GameScene game;
    private final org.andengine.c.g.b_2 entity;

    RemoveEntityHandler(GameScene game, org.andengine.c.g.b_2 entity) {
        this.game = game;
        this.entity = entity;
    }

    @Override
    public void a(org.andengine.e.h.e pModifier, Object pItem) {
        // The cast throws ClassCastException for any pItem that is not a c_2, although postRemoval
        // never reads it.
        postRemoval(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void ignoreEvent(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {}

    @Override
    public void b(org.andengine.e.h.e pModifier, Object pItem) {
        ignoreEvent(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void postRemoval(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {
        ResourceManager.getInstance().engine.a(new RemoveEntityTask2(this, entity));
    }
}
