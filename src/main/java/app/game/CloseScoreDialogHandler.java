/*
 * Modifier listener that moves the closing of the score dialog to the engine's update thread, so
 * the dialog leaves the scene graph outside the modifier callback.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * When onModifierFinished fires, posts a CloseScoreDialogTask that calls detachSelf() on infoDialog, bracketed by setIgnoreUpdate calls on the
 * button.
 */
class CloseScoreDialogHandler implements IModifier.IModifierListener {
    /**
     * Gives the task its path to the game's infoDialog and to setIgnoreUpdate.
     */
    final DialogOkButton button;

    CloseScoreDialogHandler(DialogOkButton button) {
        this.button = button;
    }

    @Override
    public void onModifierFinished(IModifier pModifier, Object pItem) {
        // The cast throws ClassCastException for a non-IEntity pItem.
        postClose(pModifier, (IEntity) pItem);
    }

    public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

    @Override
    public void onModifierStarted(IModifier pModifier, Object pItem) {
        // Casts and then does nothing; only the finish callback queues work.
        ignoreEvent(pModifier, (IEntity) pItem);
    }

    public void postClose(IModifier pModifier, IEntity pItem) {
        ResourceManager.getInstance().engine.runOnUpdateThread(new CloseScoreDialogTask(this));
    }
}
