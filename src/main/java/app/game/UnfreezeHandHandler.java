/*
 * Listens to a modifier in GameScene and, when the modifier ends, queues an UnfreezeHandTask on
 * the engine's update thread. The task reaches the scene through this handler's game field. Both
 * callbacks cast pItem to IEntity before handing it on.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * When onModifierFinished fires, posts an UnfreezeHandTask to the engine. Like the other handlers, onModifierStarted is ignored.
 */
class UnfreezeHandHandler implements IModifier.IModifierListener {
    final GameScene game;

    UnfreezeHandHandler(GameScene game) {
        this.game = game;
    }

    @Override
    public void onModifierFinished(IModifier pModifier, Object pItem) {
        // The cast throws for a non-IEntity pItem, even though it is unused downstream.
        postUnfreeze(pModifier, (IEntity) pItem);
    }

    /**
     * Does nothing. onModifierStarted routes here, so the start of the modifier has no effect.
     */
    public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

    @Override
    public void onModifierStarted(IModifier pModifier, Object pItem) {
        ignoreEvent(pModifier, (IEntity) pItem);
    }

    public void postUnfreeze(IModifier pModifier, IEntity pItem) {
        // The task is posted rather than run here, so the hand is unfrozen on the update thread.
        ResourceManager.getInstance().engine.runOnUpdateThread(new UnfreezeHandTask(this));
    }
}
