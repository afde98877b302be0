package app.game;

import nortevio.resources.ResourceManager;

/**
 * When a fires, posts a FadeOutTask that calls r() on scoreDialog, bracketed by b calls on the
 * button.
 */
class FadeOutHandler implements org.andengine.e.h.g {
    final ResetButtonSprite sprite;

    FadeOutHandler(ResetButtonSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public void a(org.andengine.e.h.e pModifier, Object pItem) {
        // The cast throws ClassCastException for a non-c_2 pItem.
        postFadeOut(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void ignoreEvent(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {}

    @Override
    public void b(org.andengine.e.h.e pModifier, Object pItem) {
        ignoreEvent(pModifier, (org.andengine.c.c_2) pItem);
    }

    public void postFadeOut(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {
        ResourceManager.getInstance().engine.a(new FadeOutTask(this));
    }
}
