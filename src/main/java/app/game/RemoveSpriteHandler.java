package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

/**
 * When onModifierFinished fires, posts a RemoveSpriteTask2 for sprite through the engine instead of acting inline.
 * The onModifierStarted callback is ignored.
 */
class RemoveSpriteHandler implements IModifier.IModifierListener {
    final GameScene game;
    private final Text sprite;

    RemoveSpriteHandler(GameScene game, Text sprite) {
        this.game = game;
        this.sprite = sprite;
    }

    @Override
    public void onModifierFinished(IModifier pModifier, Object pItem) {
        // The cast throws for any pItem that is not an IEntity, even though postRemoval never uses it.
        postRemoval(pModifier, (IEntity) pItem);
    }

    public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

    @Override
    public void onModifierStarted(IModifier pModifier, Object pItem) {
        ignoreEvent(pModifier, (IEntity) pItem);
    }

    public void postRemoval(IModifier pModifier, IEntity pItem) {
        ResourceManager.getInstance().engine.runOnUpdateThread(new RemoveSpriteTask2(this, sprite));
    }
}
