package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Of the two listener callbacks, only onModifierFinished acts. onModifierStarted goes to an empty method.
 */
class PostUpdateListener implements IModifier.IModifierListener {
    final GameScene owner;
    private final int index;

    PostUpdateListener(GameScene game, int cardIndex) {
        this.owner = game;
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
        // scoreComputerCard is not called here. A new PostUpdateRunnable carrying index is handed to
        // engine.a.
        ResourceManager.getInstance().engine.runOnUpdateThread(new PostUpdateRunnable(this, index));
    }
}
