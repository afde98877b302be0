package app.game;

import nortevio.resources.ResourceManager;

/**
 * Same callback shape as RemoveEntityHandler, but a posts a ShiftEntityTask for entity. The b
 * callback does nothing.
 */
class ShiftEntityHandler implements org.andengine.e.h.g {
    final GameScene game;
    private final org.andengine.c.g.b_2 entity;

    ShiftEntityHandler(GameScene game, org.andengine.c.g.b_2 entity) {
        this.game = game;
        this.entity = entity;
    }

    @Override
    public void a(org.andengine.e.h.e pModifier, Object pItem) {
        // A non-c_2 pItem makes this cast throw, even though postShift ignores the item.
        postShift(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void ignoreEvent(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {}

    @Override
    public void b(org.andengine.e.h.e pModifier, Object pItem) {
        ignoreEvent(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void postShift(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {
        ResourceManager.getInstance().engine.a(new ShiftEntityTask(this, entity));
    }
}
