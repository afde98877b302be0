package app.game;

import org.andengine.c.f.a_2;

class RemoveSpriteTask implements Runnable {

    final RemoveSpriteListener owner;

    private final a_2 sprite;

    RemoveSpriteTask(final RemoveSpriteListener parent, final a_2 sprite) {
        owner = parent;
        this.sprite = sprite;
    }

    @Override
    public void run() {

        owner.owner.b(true);

        // Stays inside the b(true) and b(false) pair, the same order every task here uses.
        sprite.r();

        owner.owner.b(false);
    }
}
