package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * When onModifierFinished fires, posts a FlipCardTask for the stored card index to the engine.
 */
class FlipCardHandler implements IModifier.IModifierListener {
    final GameScene game;
    private final int index;

    FlipCardHandler(GameScene game, int index) {
        this.game = game;
        this.index = index;
    }

    @Override
    public void onModifierFinished(IModifier pModifier, Object pItem) {
        // Throws ClassCastException if pItem is not an IEntity. postFlip ignores the item anyway.
        postFlip(pModifier, (IEntity) pItem);
    }

    public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

    @Override
    public void onModifierStarted(IModifier pModifier, Object pItem) {
        ignoreEvent(pModifier, (IEntity) pItem);
    }

    public void postFlip(IModifier pModifier, IEntity pItem) {
        ResourceManager.getInstance().engine.runOnUpdateThread(new FlipCardTask(this, index));
    }
}
