package com.velsatra;

class UnitFlashTask implements Runnable {

    final UnitFlashListener listener;
    private final int unitIndex;

    UnitFlashTask(UnitFlashListener coreClass, int i) {
        listener = coreClass;
        unitIndex = i;
    }

    /**
     * myCards[unitIndex] must be non-null; each run registers it with mainScene.a and gives
     * it a new modifier.
     */
    public void run() {
        listener.game.myCards[unitIndex].b(true);
        org.andengine.c.a.f modifier = new org.andengine.c.a.a_2(0.03f,
            0.4f, 1.0f);
        modifier.a(true);
        listener.game.mainScene.a((org.andengine.c.d.d_2) listener.game.myCards[unitIndex]);
        listener.game.myCards[unitIndex].a(modifier);
        listener.game.myCards[unitIndex].b(false);
    }
}
