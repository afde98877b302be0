/*
 * Watches the delay that ends a freeze on the computer. When the delay finishes, it queues
 * FreezeExpiryRunnable on the update thread with this listener, through which the runnable reaches
 * FreezeComputerButton and its GameScene.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Of the two listener callbacks, only onModifierFinished acts: it hands a FreezeExpiryRunnable to engine.runOnUpdateThread. onModifierStarted does
 * nothing.
 */
class FreezeExpiryListener implements IModifier.IModifierListener {
    final FreezeComputerButton owner;

    FreezeExpiryListener(FreezeComputerButton button) {
        this.owner = button;
    }

    @Override
    public void onModifierFinished(IModifier ev, Object obj) {
        // obj must be an IEntity, or the cast throws; postToUpdateThread ignores both arguments.
        postToUpdateThread(ev, (IEntity) obj);
    }

    public void onCallbackNoop(IModifier ev, IEntity obj) {
    }

    @Override
    public void onModifierStarted(IModifier ev, Object obj) {
        onCallbackNoop(ev, (IEntity) obj);
    }

    public void postToUpdateThread(IModifier ev, IEntity obj) {
        ResourceManager.getInstance().engine.runOnUpdateThread(new FreezeExpiryRunnable(this));
    }
}
