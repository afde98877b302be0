package app.game;

class HighlightRunnable implements Runnable {
    final HighlightListener owner;
    private final int index;

    HighlightRunnable(HighlightListener listener, int slotIndex) {
        this.owner = listener;
        this.index = slotIndex;
    }

    @Override
    public void run() {
        // Lock and unlock wrap the switch, so they run even when index matches no case.
        owner.owner.b(true);
        // One effect instance goes to whichever slot matches. Slot 3 also gives cardLabel its own
        // separate a_2.
        org.andengine.c.a.f effect = new org.andengine.c.a.a_2(0.03f, 0.4f, 1.0f);
        effect.a(true);
        // Only indexes 1 to 4 have a case. Any other value changes nothing between the lock calls.
        switch (index) {
            case 1:
                owner.owner.scene.a((org.andengine.c.d.d_2) owner.owner.cardSlotA);
                owner.owner.cardSlotA.a(effect);
                break;
            case 2:
                owner.owner.scene.a((org.andengine.c.d.d_2) owner.owner.cardSlotB);
                owner.owner.cardSlotB.a(effect);
                break;
            case 3:
                owner.owner.scene.a((org.andengine.c.d.d_2) owner.owner.cardSlotC);
                owner.owner.cardSlotC.a(effect);
                org.andengine.c.a.a_2 effect2 = new org.andengine.c.a.a_2(0.01f, 0.4f, 1.0f);
                owner.owner.cardLabel.a(effect2);
                break;
            case 4:
                owner.owner.scene.a((org.andengine.c.d.d_2) owner.owner.cardSlotD);
                owner.owner.cardSlotD.a(effect);
                break;
        }
        owner.owner.b(false);
    }
}
