package com.velsatra;

class UnitFlashTask implements Runnable {

    final UnitFlashListener listener;
    private final int unitIndex;

    UnitFlashTask(UnitFlashListener coreClass, int i) {
        listener = coreClass;
        unitIndex = i;
    }

    /**
     * cardSprites[unitIndex] must be non-null; each run registers it with boardScene.a and gives
     * it a new modifier.
     */
    public void run() {
        listener.game.cardSprites[unitIndex].b(true);
        org.andengine.c.a.f modifier = new org.andengine.c.a.a_2(0.03f,
            0.4f, 1.0f);
        modifier.a(true);
        listener.game.boardScene.a((org.andengine.c.d.d_2) listener.game.cardSprites[unitIndex]);
        listener.game.cardSprites[unitIndex].a(modifier);
        listener.game.cardSprites[unitIndex].b(false);
    }
}
