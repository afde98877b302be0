package app.game;

import nortevio.resources.ResourceManager;

/**
 * When a fires, posts a HelpDialogTask carrying text and level to the engine.
 */
class HelpDialogHandler implements org.andengine.e.h.g {
    final GameScene game;
    private final String text;
    private final int level;

    HelpDialogHandler(GameScene game, String text, int level) {
        this.game = game;
        this.text = text;
        this.level = level;
    }

    @Override
    public void a(org.andengine.e.h.e pModifier, Object pItem) {
        // The cast throws ClassCastException if pItem is not a c_2. postHelp never reads the item.
        postHelp(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void ignoreEvent(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {}

    @Override
    public void b(org.andengine.e.h.e pModifier, Object pItem) {
        ignoreEvent(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void postHelp(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {
        ResourceManager.getInstance().engine.a(new HelpDialogTask(this, text, level));
    }
}
