package app.game;

import nortevio.resources.ResourceManager;

/**
 * When a fires, posts a LivesLabelTask that shows the stored text in the score dialog.
 */
class LivesLabelHandler implements org.andengine.e.h.g {
    final GameScene game;
    private final String text;

    LivesLabelHandler(GameScene game, String text) {
        this.game = game;
        this.text = text;
    }

    @Override
    public void a(org.andengine.e.h.e pModifier, Object pItem) {
        // The cast throws ClassCastException for any pItem that is not a c_2.
        postLivesLabel(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void ignoreEvent(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {}

    @Override
    public void b(org.andengine.e.h.e pModifier, Object pItem) {
        ignoreEvent(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void postLivesLabel(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {
        ResourceManager.getInstance().engine.a(new LivesLabelTask(this, text));
    }
}
