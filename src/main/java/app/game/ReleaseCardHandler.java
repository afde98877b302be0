/*
 * Modifier listener bound to one hand slot of a GameScene. When its modifier finishes it queues a
 * ReleaseCardTask for that slot on the engine's update thread. That task clears cardBusy for the
 * slot and releases the slot's card sprite.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * When onModifierFinished fires, posts a ReleaseCardTask that unmarks the card and releases it.
 */
class ReleaseCardHandler implements IModifier.IModifierListener {
    final GameScene game;
    /**
     * index is passed unchanged to ReleaseCardTask and must be a valid slot in cardBusy and
     * handSprites.
     */
    private final int index;

    ReleaseCardHandler(GameScene game, int index) {
        this.game = game;
        this.index = index;
    }

    @Override
    public void onModifierFinished(IModifier pModifier, Object pItem) {
        // The cast throws ClassCastException for a non-IEntity pItem, which postRelease never reads.
        postRelease(pModifier, (IEntity) pItem);
    }

    public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

    @Override
    public void onModifierStarted(IModifier pModifier, Object pItem) {
        // Start events are cast the same way and end in the empty ignoreEvent.
        ignoreEvent(pModifier, (IEntity) pItem);
    }

    public void postRelease(IModifier pModifier, IEntity pItem) {
        ResourceManager.getInstance().engine.runOnUpdateThread(new ReleaseCardTask(this, index));
    }
}
