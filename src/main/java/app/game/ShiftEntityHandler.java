package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

/**
 * Same callback shape as RemoveComboPopupHandler, but posts a ShiftEntityTask for entity. The onModifierStarted
 * callback does nothing.
 */
class ShiftEntityHandler implements IModifier.IModifierListener {
    final GameScene game;
    private final Text entity;

    ShiftEntityHandler(GameScene game, Text entity) {
        this.game = game;
        this.entity = entity;
    }

    @Override
    public void onModifierFinished(IModifier pModifier, Object pItem) {
        // A non-IEntity pItem makes this cast throw, even though postShift ignores the item.
        postShift(pModifier, (IEntity) pItem);
    }

    public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

    @Override
    public void onModifierStarted(IModifier pModifier, Object pItem) {
        ignoreEvent(pModifier, (IEntity) pItem);
    }

    public void postShift(IModifier pModifier, IEntity pItem) {
        ResourceManager.getInstance().engine.runOnUpdateThread(new ShiftEntityTask(this, entity));
    }
}
