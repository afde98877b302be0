/*
 * Untyped listener bound to one chip popup Text on a GameScene. Its finish callback casts the item
 * to IEntity and forwards to postRemoval, which queues a RemoveChipPopupTask on the engine's
 * update thread.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

/**
 * When onModifierFinished fires, posts a RemoveChipPopupTask for popup through the engine instead of acting inline.
 * The onModifierStarted callback is ignored.
 */
class RemoveChipPopupHandler implements IModifier.IModifierListener {
    final GameScene game;
    /**
     * popup is fixed per handler and copied into each task, because the task cannot read this
     * private field.
     */
    private final Text popup;

    RemoveChipPopupHandler(GameScene game, Text popup) {
        this.game = game;
        this.popup = popup;
    }

    @Override
    public void onModifierFinished(IModifier pModifier, Object pItem) {
        // The cast throws for any pItem that is not an IEntity, even though postRemoval never uses it.
        postRemoval(pModifier, (IEntity) pItem);
    }

    public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

    @Override
    public void onModifierStarted(IModifier pModifier, Object pItem) {
        // Start events are cast the same way and end in the empty ignoreEvent, so a non-IEntity
        // item throws here too.
        ignoreEvent(pModifier, (IEntity) pItem);
    }

    public void postRemoval(IModifier pModifier, IEntity pItem) {
        ResourceManager.getInstance().engine.runOnUpdateThread(new RemoveChipPopupTask(this, popup));
    }
}
