/*
 * Untyped listener holding one combo popup Text for a GameScene. When a modifier finishes, the
 * call goes through postRemoval, which queues a RemoveComboPopupTask on the engine's update
 * thread.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

/**
 * Posts a RemoveComboPopupTask for entity to the engine when onModifierFinished fires. The onModifierStarted callback does nothing.
 */
class RemoveComboPopupHandler implements IModifier.IModifierListener {
    final GameScene game;
    /**
     * entity is fixed per handler and passed into every task this handler creates.
     */
    private final Text entity;

    RemoveComboPopupHandler(GameScene game, Text entity) {
        this.game = game;
        this.entity = entity;
    }

    @Override
    public void onModifierFinished(IModifier pModifier, Object pItem) {
        // The cast throws ClassCastException for any pItem that is not an IEntity, although postRemoval
        // never reads it.
        postRemoval(pModifier, (IEntity) pItem);
    }

    public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

    @Override
    public void onModifierStarted(IModifier pModifier, Object pItem) {
        // Start events go through the same cast and end in the empty ignoreEvent, so a non-IEntity
        // item throws here as well.
        ignoreEvent(pModifier, (IEntity) pItem);
    }

    public void postRemoval(IModifier pModifier, IEntity pItem) {
        ResourceManager.getInstance().engine.runOnUpdateThread(new RemoveComboPopupTask(this, entity));
    }
}
