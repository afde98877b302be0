package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * When onModifierFinished fires, posts a HelpDialogTask carrying livesLeft and level to the engine.
 */
class HelpDialogHandler implements IModifier.IModifierListener {
    final GameScene game;
    private final String livesLeft;
    private final int level;

    HelpDialogHandler(GameScene game, String livesLeft, int level) {
        this.game = game;
        this.livesLeft = livesLeft;
        this.level = level;
    }

    @Override
    public void onModifierFinished(IModifier pModifier, Object pItem) {
        // The cast throws ClassCastException if pItem is not an IEntity. postHelp never reads the item.
        postHelp(pModifier, (IEntity) pItem);
    }

    public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

    @Override
    public void onModifierStarted(IModifier pModifier, Object pItem) {
        ignoreEvent(pModifier, (IEntity) pItem);
    }

    public void postHelp(IModifier pModifier, IEntity pItem) {
        ResourceManager.getInstance().engine.runOnUpdateThread(new HelpDialogTask(this, livesLeft, level));
    }
}
