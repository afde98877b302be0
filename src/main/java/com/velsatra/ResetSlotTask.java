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
        // slotIndex must be valid for middleCardSprites, slotHasCard and middleCardValues, or this
        // throws.
        this.listener.game.middleCardSprites[this.slotIndex].detachSelf();
        this.listener.game.slotHasCard[this.slotIndex] = false;
        this.listener.game.middleCardValues[this.slotIndex] = 0;
    }
}
