/*
 * Delays detaching one sprite until its modifier finishes. The raw callbacks cast the Object item
 * to IEntity, and the finish path queues a RemovePoofTask on the engine's update thread. The
 * UnscrambleHandTask is kept only as a way to reach the GameScene.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * When onModifierFinished fires, posts a RemovePoofTask that calls detachSelf() on the poof sprite created by UnscrambleHandTask.
 */
class RemovePoofHandler implements IModifier.IModifierListener {
    /**
     * Package-private, because RemovePoofTask reads it as handler.task.
     */
    final UnscrambleHandTask task;
    private final Sprite sprite;

    RemovePoofHandler(UnscrambleHandTask task, Sprite sprite) {
        this.task = task;
        this.sprite = sprite;
    }

    @Override
    public void onModifierFinished(IModifier pModifier, Object pItem) {
        // The cast throws ClassCastException if pItem is not an IEntity. The item itself is unused.
        postRemoval(pModifier, (IEntity) pItem);
    }

    public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

    @Override
    public void onModifierStarted(IModifier pModifier, Object pItem) {
        // The cast throws for a non-IEntity pItem here too, even though ignoreEvent is empty.
        ignoreEvent(pModifier, (IEntity) pItem);
    }

    public void postRemoval(IModifier pModifier, IEntity pItem) {
        // Each call posts a new RemovePoofTask for the same sprite, and the arguments are unused.
        ResourceManager.getInstance().engine.runOnUpdateThread(new RemovePoofTask(this, sprite));
    }
}
