package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Of the two listener callbacks, only onModifierFinished acts. onModifierStarted goes to an empty method.
 */
class UnitMoveListener implements IModifier.IModifierListener {
    final FreezeComputerRunnable owner;
    private final int index;

    UnitMoveListener(FreezeComputerRunnable runnable, int cardIndex) {
        this.owner = runnable;
        this.index = cardIndex;
    }

    @Override
    public void onModifierFinished(IModifier ev, Object obj) {
        postToUi(ev, (IEntity) obj);
    }

    public void onCallbackNoop(IModifier ev, IEntity obj) {
    }

    @Override
    public void onModifierStarted(IModifier ev, Object obj) {
        onCallbackNoop(ev, (IEntity) obj);
    }

    public void postToUi(IModifier ev, IEntity obj) {
        // A new UnitMoveRunnable carrying the card index is handed to engine.a.
        ResourceManager.getInstance().engine.runOnUpdateThread(new UnitMoveRunnable(this, index));
    }
}
