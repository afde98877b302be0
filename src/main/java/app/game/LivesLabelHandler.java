package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * When onModifierFinished fires, posts a LivesLabelTask that shows the stored lives count in the score dialog.
 */
class LivesLabelHandler implements IModifier.IModifierListener {
    final GameScene game;
    private final String livesLeft;

    LivesLabelHandler(GameScene game, String livesLeft) {
        this.game = game;
        this.livesLeft = livesLeft;
    }

    @Override
    public void onModifierFinished(IModifier pModifier, Object pItem) {
        // The cast throws ClassCastException for any pItem that is not an IEntity.
        postLivesLabel(pModifier, (IEntity) pItem);
    }

    public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

    @Override
    public void onModifierStarted(IModifier pModifier, Object pItem) {
        ignoreEvent(pModifier, (IEntity) pItem);
    }

    public void postLivesLabel(IModifier pModifier, IEntity pItem) {
        ResourceManager.getInstance().engine.runOnUpdateThread(new LivesLabelTask(this, livesLeft));
    }
}
