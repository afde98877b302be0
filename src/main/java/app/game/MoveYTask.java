package app.game;

import org.andengine.c.a.j;
import org.andengine.c.g.b_2;

class MoveYTask implements Runnable {

    final MoveYListener owner;

    private final b_2 entity;

    MoveYTask(final MoveYListener parent, final b_2 entity) {
        owner = parent;
        this.entity = entity;
    }

    @Override
    public void run() {

        owner.owner.b(true);

        // The end value is l() plus 5, so an l() of 100 gives 100 and 105.
        final j jumpShape = new j(0.1f, entity.l(), entity.l() + 5);
        entity.a(jumpShape);

        owner.owner.b(false);
    }
}
