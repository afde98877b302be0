/*
 * Delays removing one sprite until its modifier ends. The raw-typed callbacks cast the Object item
 * to IEntity, and onModifierFinished forwards it to postRemoval. postRemoval queues a
 * RemoveObjectivePanelTask on the engine's update thread, where the sprite is detached.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * When onModifierFinished fires, posts a RemoveObjectivePanelTask for sprite to the engine. The onModifierStarted callback is deliberately a
 * no-op.
 */
class RemoveObjectivePanelHandler implements IModifier.IModifierListener {
    /**
     * Package-private, because RemoveObjectivePanelTask reads handler.game to bracket the detach
     * with setIgnoreUpdate.
     */
    final GameScene game;
    private final Sprite sprite;

    RemoveObjectivePanelHandler(GameScene game, Sprite sprite) {
        this.game = game;
        this.sprite = sprite;
    }

    @Override
    public void onModifierFinished(IModifier pModifier, Object pItem) {
        // The cast fails for a non-IEntity pItem even though postRemoval never touches it.
        postRemoval(pModifier, (IEntity) pItem);
    }

    public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

    @Override
    public void onModifierStarted(IModifier pModifier, Object pItem) {
        // The cast throws for a non-IEntity pItem, even though ignoreEvent is empty.
        ignoreEvent(pModifier, (IEntity) pItem);
    }

    public void postRemoval(IModifier pModifier, IEntity pItem) {
        // Each call builds a new task, so repeated finish events each queue a detach of the same
        // sprite.
        ResourceManager.getInstance().engine.runOnUpdateThread(new RemoveObjectivePanelTask(this, sprite));
    }
}
