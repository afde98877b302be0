/*
 * Waits for the scene's 0.5-second delay to finish. It then posts a DealCardsTask to the engine's
 * update thread, carrying this listener, the flying sprite, the dealt count and the card ids.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * Carries the moving sprite, count and id array on to DealCardsTask. Only onModifierFinished acts, and onModifierStarted does
 * nothing.
 */
class DealCardsListener implements IModifier.IModifierListener {
    final ClearDeckButton owner;
    private final Sprite sprite;
    private final int count;
    private final int[] cardIds;

    DealCardsListener(ClearDeckButton button, Sprite movingSprite, int dealtCount, int[] dealtCards) {
        this.owner = button;
        this.sprite = movingSprite;
        this.count = dealtCount;
        this.cardIds = dealtCards;
    }

    @Override
    public void onModifierFinished(IModifier ev, Object obj) {
        postToUpdateThread(ev, (IEntity) obj);
    }

    public void onCallbackNoop(IModifier ev, IEntity obj) {
    }

    @Override
    public void onModifierStarted(IModifier ev, Object obj) {
        onCallbackNoop(ev, (IEntity) obj);
    }

    /**
     * The event and entity arguments are ignored; only the values captured at construction reach
     * the task.
     */
    public void postToUpdateThread(IModifier ev, IEntity obj) {
        ResourceManager.getInstance().engine.runOnUpdateThread(new DealCardsTask(this, sprite, count, cardIds));
    }
}
