/*
 * Delays restoring one hand card until a modifier finishes. The raw callbacks cast the Object item
 * to IEntity, and the finish path queues a RestoreCardTask carrying the stored index on the
 * engine's update thread.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * When onModifierFinished fires, posts a RestoreCardTask for the stored card index to the engine.
 */
class RestoreCardHandler implements IModifier.IModifierListener {
    final GameScene game;
    /**
     * Slot in game.handSprites that RestoreCardTask acts on. It is not range-checked here, so a
     * bad value fails only later, on the update thread.
     */
    private final int index;

    RestoreCardHandler(GameScene game, int index) {
        this.game = game;
        this.index = index;
    }

    @Override
    public void onModifierFinished(IModifier pModifier, Object pItem) {
        // Throws ClassCastException if pItem is not an IEntity. postRestore ignores the item anyway.
        postRestore(pModifier, (IEntity) pItem);
    }

    public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

    @Override
    public void onModifierStarted(IModifier pModifier, Object pItem) {
        // The cast throws for a non-IEntity pItem here too, even though ignoreEvent is empty.
        ignoreEvent(pModifier, (IEntity) pItem);
    }

    public void postRestore(IModifier pModifier, IEntity pItem) {
        // Both arguments are unused. Each call queues a new task for the same index.
        ResourceManager.getInstance().engine.runOnUpdateThread(new RestoreCardTask(this, index));
    }
}
