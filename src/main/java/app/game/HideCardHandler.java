package app.game;

import nortevio.resources.ResourceManager;

/**
 * When a fires, posts a HideCardTask that unmarks the card and releases it.
 */
class HideCardHandler implements org.andengine.e.h.g {
    final GameScene game;
    private final int index;

    HideCardHandler(GameScene game, int index) {
        this.game = game;
        this.index = index;
    }

    @Override
    public void a(org.andengine.e.h.e pModifier, Object pItem) {
        // The cast throws ClassCastException for a non-c_2 pItem, which postHide never reads.
        postHide(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void ignoreEvent(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {}

    @Override
    public void b(org.andengine.e.h.e pModifier, Object pItem) {
        ignoreEvent(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void postHide(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {
        ResourceManager.getInstance().engine.a(new HideCardTask(this, index));
    }
}
