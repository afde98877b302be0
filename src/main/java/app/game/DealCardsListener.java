package app.game;

import nortevio.resources.ResourceManager;

/**
 * Carries the moving sprite, count and id array on to InputFeedTask. Only a() acts, and b() does
 * nothing.
 */
class DealCardsListener implements org.andengine.e.h.g {
    final ClearDeckButton owner;
    private final org.andengine.c.f.a_2 sprite;
    private final int count;
    private final int[] cardIds;

    DealCardsListener(ClearDeckButton button, org.andengine.c.f.a_2 movingSprite, int dealtCount, int[] dealtCards) {
        this.owner = button;
        this.sprite = movingSprite;
        this.count = dealtCount;
        // The array is stored by reference. Only the first count of its 20 slots hold dealt
        // values.
        this.cardIds = dealtCards;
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
        ResourceManager.getInstance().engine.a(new InputFeedTask(this, sprite, count, cardIds));
    }
}
