package app.game;

import nortevio.resources.ResourceManager;

/**
 * Of the two g callbacks, only a() acts: it hands a ConfuseComputerRunnable to engine.a. b() does
 * nothing.
 */
class ConfuseComputerListener implements org.andengine.e.h.g {
    final ConfuseComputerButton owner;

    ConfuseComputerListener(ConfuseComputerButton button) {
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
        ResourceManager.getInstance().engine.a(new ConfuseComputerRunnable(this));
    }
}
