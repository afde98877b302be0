package app.game;

import nortevio.resources.ResourceManager;

/**
 * Of the two g callbacks, only a() acts. b() goes to an empty method.
 */
class ConfuseSpriteListener implements org.andengine.e.h.g {
    final ConfuseComputerButton owner;
    private final org.andengine.c.f.a_2 sprite;

    ConfuseSpriteListener(ConfuseComputerButton button, org.andengine.c.f.a_2 attachedSprite) {
        this.owner = button;
        this.sprite = attachedSprite;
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
        // The sprite captured for this card is passed on to ConfuseSpriteRunnable.
        ResourceManager.getInstance().engine.a(new ConfuseSpriteRunnable(this, sprite));
    }
}
