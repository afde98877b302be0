package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Of the two listener callbacks, only onModifierFinished acts. onModifierStarted goes to an empty method.
 */
class HighlightListener implements IModifier.IModifierListener {
    final GameScene owner;
    private final int index;

    HighlightListener(GameScene game, int slotIndex) {
        this.owner = game;
        this.index = slotIndex;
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
        // A new HighlightRunnable carrying the slot index is handed to engine.a.
        ResourceManager.getInstance().engine.runOnUpdateThread(new HighlightRunnable(this, index));
    }
}
