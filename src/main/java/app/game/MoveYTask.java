/*
 * Runs on the update thread to give the stored Text a 0.1-second MoveYModifier, bracketed by
 * setIgnoreUpdate(true) and setIgnoreUpdate(false) on the GameScene reached through owner.owner.
 */
package app.game;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.text.Text;

class MoveYTask implements Runnable {

    final MoveYListener owner;

    private final Text entity;

    MoveYTask(final MoveYListener parent, final Text entity) {
        owner = parent;
        this.entity = entity;
    }

    @Override
    public void run() {

        owner.owner.setIgnoreUpdate(true);

        // The end value is getY() plus 5, so an getY() of 100 gives 100 and 105.
        final MoveYModifier moveModifier = new MoveYModifier(0.1f, entity.getY(), entity.getY() + 5);
        // Registering only starts the move; the flag is cleared before it plays out.
        entity.registerEntityModifier(moveModifier);

        owner.owner.setIgnoreUpdate(false);
    }
}
