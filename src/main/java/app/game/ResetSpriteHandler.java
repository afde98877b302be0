package app.game;

import nortevio.resources.ResourceManager;

/**
 * When a fires, posts a ResetSpriteTask for sprite to the engine. The b callback is deliberately a
 * no-op.
 */
class ResetSpriteHandler implements org.andengine.e.h.g {
    final GameScene game;
    private final org.andengine.c.f.a_2 sprite;

    ResetSpriteHandler(GameScene game, org.andengine.c.f.a_2 sprite) {
        this.game = game;
        this.sprite = sprite;
    }

    @Override
    public void a(org.andengine.e.h.e pModifier, Object pItem) {
        // The cast fails for a non-c_2 pItem even though postReset never touches it.
        postReset(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void ignoreEvent(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {}

    @Override
    public void b(org.andengine.e.h.e pModifier, Object pItem) {
        ignoreEvent(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void postReset(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {
        ResourceManager.getInstance().engine.a(new ResetSpriteTask(this, sprite));
    }
}
