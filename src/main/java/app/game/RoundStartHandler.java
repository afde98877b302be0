package app.game;

import nortevio.resources.ResourceManager;

/**
 * When a fires, posts a RoundStartTask to the engine. It holds only the GameScene, with no entity.
 */
class RoundStartHandler implements org.andengine.e.h.g {
    final GameScene game;

    RoundStartHandler(GameScene game) {
        this.game = game;
    }

    @Override
    public void a(org.andengine.e.h.e pModifier, Object pItem) {
        // The cast throws ClassCastException for a non-c_2 pItem.
        postRoundStart(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void ignoreEvent(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {}

    @Override
    public void b(org.andengine.e.h.e pModifier, Object pItem) {
        ignoreEvent(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void postRoundStart(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {
        ResourceManager.getInstance().engine.a(new RoundStartTask(this));
    }
}
