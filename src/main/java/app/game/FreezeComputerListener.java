package app.game;

import nortevio.resources.ResourceManager;

/**
 * Of the two g callbacks, only a() acts: it hands a FreezeComputerRunnable to engine.a. b() does
 * nothing.
 */
class FreezeComputerListener implements org.andengine.e.h.g {
    final FreezeComputerButton owner;

    FreezeComputerListener(FreezeComputerButton button) {
        this.owner = button;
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
        ResourceManager.getInstance().engine.a(new FreezeComputerRunnable(this));
    }
}
