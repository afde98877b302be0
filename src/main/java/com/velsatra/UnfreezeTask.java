/*
 * Lifts the freeze from every slot on the update thread. It clears frozenCounter, registers each
 * card in myCards as a touch area of mainScene again, and detaches any freeze overlay. With
 * frozenCounter at 0, a later rebuild in UnconfuseRunnable registers touch areas instead of
 * showing overlays.
 */
package com.velsatra;


class UnfreezeTask implements Runnable {
    final UnfreezeListener listener;

    UnfreezeTask(UnfreezeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.game.frozenCounter = 0;

        for (int i = 0; i < this.listener.game.cardSlotCount; ++i) {
            // Every myCards entry below cardSlotCount must be non-null here, since, unlike the
            // overlay, it is not checked.
            this.listener.game.mainScene.registerTouchArea(this.listener.game.myCards[i]);
            // freezeOverlays entries may be null, and only non-null ones get detachSelf().
            if (this.listener.game.freezeOverlays[i] != null) {
                this.listener.game.freezeOverlays[i].detachSelf();
            }

            // unfreezeSound.play() runs once per slot whenever soundVolume is positive.
            if (this.listener.game.soundVolume > 0.0f) {
                this.listener.game.unfreezeSound.play();
            }
        }

    }
}
