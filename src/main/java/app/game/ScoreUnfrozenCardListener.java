/*
 * Waits for a modifier to finish and then queues a ScoreUnfrozenCardRunnable with the fixed card
 * index on the engine's update thread, so scoring happens there rather than inside the modifier
 * callback. Its owner is the FreezeExpiryRunnable that built it, and the runnable reaches
 * scoreComputerCard through that owner chain.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Of the two listener callbacks, only onModifierFinished acts. onModifierStarted goes to an empty method.
 */
class ScoreUnfrozenCardListener implements IModifier.IModifierListener {
    final FreezeExpiryRunnable owner;
    private final int index;

    ScoreUnfrozenCardListener(FreezeExpiryRunnable runnable, int cardIndex) {
        this.owner = runnable;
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
        // A new ScoreUnfrozenCardRunnable carrying the card index is handed to engine.runOnUpdateThread.
        ResourceManager.getInstance().engine.runOnUpdateThread(new ScoreUnfrozenCardRunnable(this, index));
    }
}
