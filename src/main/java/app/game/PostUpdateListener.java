package app.game;

import nortevio.resources.ResourceManager;

/**
 * Of the two g callbacks, only a() acts. b() goes to an empty method.
 */
class PostUpdateListener implements org.andengine.e.h.g {
    final GameScene owner;
    private final int index;

    PostUpdateListener(GameScene game, int cardIndex) {
        this.owner = game;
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
        // playCard is not called here. A new PostUpdateRunnable carrying index is handed to
        // engine.a.
        ResourceManager.getInstance().engine.a(new PostUpdateRunnable(this, index));
    }
}
