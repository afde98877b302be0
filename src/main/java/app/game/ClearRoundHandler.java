package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * When onModifierFinished fires, posts a ClearRoundTask to the engine. Like the other handlers, onModifierStarted is ignored.
 */
class ClearRoundHandler implements IModifier.IModifierListener {
    final GameScene game;

    ClearRoundHandler(GameScene game) {
        this.game = game;
    }

    @Override
    public void onModifierFinished(IModifier pModifier, Object pItem) {
        // The cast throws for a non-IEntity pItem, even though it is unused downstream.
        postClearRound(pModifier, (IEntity) pItem);
    }

    public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

    @Override
    public void onModifierStarted(IModifier pModifier, Object pItem) {
        ignoreEvent(pModifier, (IEntity) pItem);
    }

    public void postClearRound(IModifier pModifier, IEntity pItem) {
        ResourceManager.getInstance().engine.runOnUpdateThread(new ClearRoundTask(this));
    }
}
