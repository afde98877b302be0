package app.game;

import nortevio.resources.ResourceManager;

/**
 * Of the two g callbacks, only a() acts. b() goes to an empty method.
 */
class HighlightListener implements org.andengine.e.h.g {
    final GameScene owner;
    private final int index;

    HighlightListener(GameScene game, int slotIndex) {
        this.owner = game;
        this.index = slotIndex;
    }

    @Override
    public void a(org.andengine.e.h.e ev, Object obj) {
        postToUi((org.andengine.e.h.e) ev, (org.andengine.c.c_2) obj);
    }

    public void onCallbackNoop(org.andengine.e.h.e ev, org.andengine.c.c_2 obj) {
    }

    @Override
    public void b(org.andengine.e.h.e ev, Object obj) {
        onCallbackNoop((org.andengine.e.h.e) ev, (org.andengine.c.c_2) obj);
    }

    public void postToUi(org.andengine.e.h.e ev, org.andengine.c.c_2 obj) {
        // A new HighlightRunnable carrying the slot index is handed to engine.a.
        ResourceManager.getInstance().engine.a(new HighlightRunnable(this, index));
    }
}
