/*
 * Listener bound to a ClearDeckButton and one effect sprite. Once the modifier ends, it queues a
 * RemoveClearDeckFxRunnable on the engine's update thread, and that runnable detaches the sprite.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * Of the two listener callbacks, only onModifierFinished acts. onModifierStarted goes to an empty method.
 */
class RemoveClearDeckFxListener implements IModifier.IModifierListener {
    /**
     * owner is a ClearDeckButton, not a scene; the runnable calls setIgnoreUpdate on this button.
     */
    final ClearDeckButton owner;
    private final Sprite sprite;

    RemoveClearDeckFxListener(ClearDeckButton button, Sprite attachedSprite) {
        this.owner = button;
        this.sprite = attachedSprite;
    }

    @Override
    public void onModifierFinished(IModifier ev, Object obj) {
        // The cast throws ClassCastException for a non-IEntity item, even though
        // postToUpdateThread never reads the item.
        postToUpdateThread(ev, (IEntity) obj);
    }

    public void onCallbackNoop(IModifier ev, IEntity obj) {
    }

    @Override
    public void onModifierStarted(IModifier ev, Object obj) {
        onCallbackNoop(ev, (IEntity) obj);
    }

    public void postToUpdateThread(IModifier ev, IEntity obj) {
        // The sprite captured for this press is passed on to RemoveClearDeckFxRunnable.
        ResourceManager.getInstance().engine.runOnUpdateThread(new RemoveClearDeckFxRunnable(this, sprite));
    }
}
