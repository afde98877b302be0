package app.game;

import org.andengine.entity.sprite.Sprite;

class RemoveSpriteTask implements Runnable {

    final RemoveSpriteListener owner;

    private final Sprite sprite;

    RemoveSpriteTask(final RemoveSpriteListener parent, final Sprite sprite) {
        owner = parent;
        this.sprite = sprite;
    }

    @Override
    public void run() {

        owner.owner.setIgnoreUpdate(true);

        // Stays inside the setIgnoreUpdate(true) and setIgnoreUpdate(false) pair, the same order every task here uses.
        sprite.detachSelf();

        owner.owner.setIgnoreUpdate(false);
    }
}
