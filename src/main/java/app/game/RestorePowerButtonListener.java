/*
 * Watches a modifier and, once it finishes, queues a RestorePowerButtonRunnable for the stored
 * power number on the engine's update thread. That runnable restores the matching power button's
 * touch area and fade.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Of the two listener callbacks, only onModifierFinished acts. onModifierStarted goes to an empty method.
 */
class RestorePowerButtonListener implements IModifier.IModifierListener {
    final GameScene owner;
    /**
     * power is passed through unchanged. RestorePowerButtonRunnable acts only for values 1 to 4.
     */
    private final int power;

    RestorePowerButtonListener(GameScene game, int power) {
        this.owner = game;
        this.power = power;
    }

    @Override
    public void onModifierFinished(IModifier ev, Object obj) {
        // The cast throws ClassCastException if the modifier's item is not an IEntity.
        postToUpdateThread(ev, (IEntity) obj);
    }

    public void onCallbackNoop(IModifier ev, IEntity obj) {
    }

    @Override
    public void onModifierStarted(IModifier ev, Object obj) {
        onCallbackNoop(ev, (IEntity) obj);
    }

    public void postToUpdateThread(IModifier ev, IEntity obj) {
        // A new RestorePowerButtonRunnable carrying the power number is handed to engine.runOnUpdateThread.
        ResourceManager.getInstance().engine.runOnUpdateThread(new RestorePowerButtonRunnable(this, power));
    }
}
