package com.velsatra;

class ResetSlotTask implements Runnable {
    final ResetSlotListener listener;
    private final int slotIndex;

    ResetSlotTask(ResetSlotListener listener, int slotIndex) {
        this.listener = listener;
        this.slotIndex = slotIndex;
    }

    @Override
    public void run() {
        // slotIndex must be valid for slotTimers, slotActive and slotValues, or this throws.
        this.listener.game.slotTimers[this.slotIndex].r();
        this.listener.game.slotActive[this.slotIndex] = false;
        this.listener.game.slotValues[this.slotIndex] = 0;
    }
}
