package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * When onModifierFinished fires, posts a FadeOutTask that calls detachSelf() on infoDialog, bracketed by setIgnoreUpdate calls on the
 * button.
 */
class FadeOutHandler implements IModifier.IModifierListener {
    final ResetButtonSprite sprite;

    FadeOutHandler(ResetButtonSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public void onModifierFinished(IModifier pModifier, Object pItem) {
        // The cast throws ClassCastException for a non-IEntity pItem.
        postFadeOut(pModifier, (IEntity) pItem);
    }

    public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

    @Override
    public void onModifierStarted(IModifier pModifier, Object pItem) {
        ignoreEvent(pModifier, (IEntity) pItem);
    }

    public void postFadeOut(IModifier pModifier, IEntity pItem) {
        ResourceManager.getInstance().engine.runOnUpdateThread(new FadeOutTask(this));
    }
}
