package app.game;

import nortevio.resources.ResourceManager;

/**
 * When a fires, posts a RemoveSpriteTask2 for sprite through the engine instead of acting inline.
 * The b callback is ignored.
 */
class RemoveSpriteHandler implements org.andengine.e.h.g {
    final GameScene game;
    private final org.andengine.c.g.b_2 sprite;

    RemoveSpriteHandler(GameScene game, org.andengine.c.g.b_2 sprite) {
        this.game = game;
        this.sprite = sprite;
    }

    @Override
    public void a(org.andengine.e.h.e pModifier, Object pItem) {
        // The cast throws for any pItem that is not a c_2, even though postRemoval never uses it.
        postRemoval(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void ignoreEvent(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {}

    @Override
    public void b(org.andengine.e.h.e pModifier, Object pItem) {
        ignoreEvent(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void postRemoval(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {
        ResourceManager.getInstance().engine.a(new RemoveSpriteTask2(this, sprite));
    }
}
