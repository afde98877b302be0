/*
 * Listens to the scramble timer's modifier in GameScene and, when it ends, queues an
 * UnscrambleHandTask on the engine's update thread. onModifierStarted routes to ignoreEvent, which
 * does nothing.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * When onModifierFinished fires, posts an UnscrambleHandTask to the engine. It holds only the GameScene, with no entity.
 */
class UnscrambleHandHandler implements IModifier.IModifierListener {
    final GameScene game;

    UnscrambleHandHandler(GameScene game) {
        this.game = game;
    }

    @Override
    public void onModifierFinished(IModifier pModifier, Object pItem) {
        // The cast throws ClassCastException for a non-IEntity pItem.
        postUnscramble(pModifier, (IEntity) pItem);
    }

    public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

    @Override
    public void onModifierStarted(IModifier pModifier, Object pItem) {
        ignoreEvent(pModifier, (IEntity) pItem);
    }

    public void postUnscramble(IModifier pModifier, IEntity pItem) {
        // Posting defers the unscramble to the update thread, and the task reaches the scene
        // through this handler's game field.
        ResourceManager.getInstance().engine.runOnUpdateThread(new UnscrambleHandTask(this));
    }
}
