package com.velsatra;

class ClearSlotsTask implements Runnable {
    final ClearSlotsListener listener;

    ClearSlotsTask(ClearSlotsListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.game.pendingClears = 0;

        for (int i = 0; i < this.listener.game.slotCount; ++i) {
            this.listener.game.mainScene.a((org.andengine.c.d.d_2) this.listener.game.cardSprites[i]);
            // cardTimers entries may be null, and only non-null ones get r().
            if (this.listener.game.cardTimers[i] != null) {
                this.listener.game.cardTimers[i].r();
            }

            // shakeEffect.d() runs once per slot whenever shakeStrength is positive.
            if (this.listener.game.shakeStrength > 0.0f) {
                this.listener.game.shakeEffect.d();
            }
        }

    }
}
