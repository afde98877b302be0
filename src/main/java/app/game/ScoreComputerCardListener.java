/*
 * Waits for a card's modifier to finish and then defers scoring. It queues a
 * ScoreComputerCardRunnable holding the card index on the engine's update thread, and that
 * runnable calls GameScene.scoreComputerCard with the index.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Of the two listener callbacks, only onModifierFinished acts. onModifierStarted goes to an empty method.
 */
class ScoreComputerCardListener implements IModifier.IModifierListener {
    final GameScene owner;
    /**
     * Fixed at construction, so each listener scores exactly one card index.
     */
    private final int index;

    ScoreComputerCardListener(GameScene game, int cardIndex) {
        this.owner = game;
        this.index = cardIndex;
    }

    @Override
    public void onModifierFinished(IModifier modifier, Object item) {
        // The cast throws ClassCastException if the modifier's item is not an IEntity.
        queueScoreCard(modifier, (IEntity) item);
    }

    public void onCallbackNoop(IModifier modifier, IEntity item) {
    }

    @Override
    public void onModifierStarted(IModifier modifier, Object item) {
        onCallbackNoop(modifier, (IEntity) item);
    }

    public void queueScoreCard(IModifier modifier, IEntity item) {
        // scoreComputerCard is not called here. A new ScoreComputerCardRunnable carrying index is handed to
        // engine.runOnUpdateThread.
        ResourceManager.getInstance().engine.runOnUpdateThread(new ScoreComputerCardRunnable(this, index));
    }
}
