package app.game;

import nortevio.resources.ResourceManager;

/**
 * Of the two g callbacks, only a() acts. b() goes to an empty method.
 */
class UnitMoveListener implements org.andengine.e.h.g {
    final FreezeComputerRunnable owner;
    private final int index;

    UnitMoveListener(FreezeComputerRunnable runnable, int cardIndex) {
        this.owner = runnable;
        this.index = cardIndex;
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
        // A new UnitMoveRunnable carrying the card index is handed to engine.a.
        ResourceManager.getInstance().engine.a(new UnitMoveRunnable(this, index));
    }
}
