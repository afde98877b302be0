package app.game;

class FreezeComputerRunnable implements Runnable {
    final FreezeComputerListener owner;

    FreezeComputerRunnable(FreezeComputerListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        owner.owner.b(true);

        if (owner.owner.owner.soundVolume > 0f) {
            owner.owner.owner.resources.soundUnfreeze.d();
        }

        // Cards in motion restart toward cardBodiesAlt at their slot, using the saved frozenDelay
        // as duration.
        for (int i = 0; i < owner.owner.owner.badTileCount; i++) {

            if (owner.owner.owner.cardOverlays[i] != null) {
                owner.owner.owner.cardOverlays[i].r();
            }

            if (owner.owner.owner.cardInMotion[i]) {
                // frozenDelay holds the value saved before it was set to -1, so every moving card
                // gets that same timer.
                owner.owner.owner.cardTimers[i] = owner.owner.owner.frozenDelay;
                org.andengine.c.a.i moveX = new org.andengine.c.a.i(owner.owner.owner.cardTimers[i], owner.owner.owner.cardSprites[i].k(), owner.owner.owner.cardBodiesAlt[owner.owner.owner.cardSlots[i]].k());
                org.andengine.c.a.j moveY = new org.andengine.c.a.j(owner.owner.owner.cardTimers[i], owner.owner.owner.cardSprites[i].l(), owner.owner.owner.cardBodiesAlt[owner.owner.owner.cardSlots[i]].l());
                owner.owner.owner.cardSprites[i].a(moveX);
                owner.owner.owner.cardSprites[i].a(moveY);
                org.andengine.c.a.b_2 delay = new org.andengine.c.a.b_2(owner.owner.owner.cardTimers[i]);
                // Each card's own delay calls playCard for that card's index once its timer runs
                // out.
                delay.a(new UnitMoveListener(this, i));
                owner.owner.owner.cardSprites[i].a(delay);
            }
        }

        // The idleTimerMode branch must match the one taken when freezing, or the saved value
        // lands in the wrong field.
        if (owner.owner.owner.idleTimerMode) {
            owner.owner.owner.idleTimer.o();
            owner.owner.owner.lives = owner.owner.owner.frozenDelay;
        } else {
            if (owner.owner.owner.freezeChipSprite != null) {
                owner.owner.owner.freezeChipSprite.r();
            }
            owner.owner.owner.bonusPower = owner.owner.owner.frozenDelay;
            owner.owner.owner.backgroundTexture.o();
        }

        // cardsEnabled is set back to true only after every restore step, which reopens the freeze
        // button.
        owner.owner.owner.cardsEnabled = true;
        owner.owner.b(false);
    }
}
