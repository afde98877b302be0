package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * When onModifierFinished fires, posts a DropAnimTask that calls detachSelf() on the poof sprite created by RoundStartTask.
 */
class DropAnimHandler implements IModifier.IModifierListener {
    final RoundStartTask task;
    private final Sprite sprite;

    DropAnimHandler(RoundStartTask task, Sprite sprite) {
        this.task = task;
        this.sprite = sprite;
    }

    @Override
    public void onModifierFinished(IModifier pModifier, Object pItem) {
        // The cast throws ClassCastException if pItem is not an IEntity. The item itself is unused.
        postDropAnim(pModifier, (IEntity) pItem);
    }

    public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

    @Override
    public void onModifierStarted(IModifier pModifier, Object pItem) {
        ignoreEvent(pModifier, (IEntity) pItem);
    }

    public void postDropAnim(IModifier pModifier, IEntity pItem) {
        ResourceManager.getInstance().engine.runOnUpdateThread(new DropAnimTask(this, sprite));
    }
}
