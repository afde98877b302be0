package app.game;

import nortevio.resources.ResourceManager;

/**
 * When a fires, posts a FlipCardTask for the stored card index to the engine.
 */
class FlipCardHandler implements org.andengine.e.h.g {
    final GameScene game;
    private final int index;

    FlipCardHandler(GameScene game, int index) {
        this.game = game;
        this.index = index;
    }

    @Override
    public void a(org.andengine.e.h.e pModifier, Object pItem) {
        // Throws ClassCastException if pItem is not a c_2. postFlip ignores the item anyway.
        postFlip(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void ignoreEvent(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {}

    @Override
    public void b(org.andengine.e.h.e pModifier, Object pItem) {
        ignoreEvent(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void postFlip(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {
        ResourceManager.getInstance().engine.a(new FlipCardTask(this, index));
    }
}
