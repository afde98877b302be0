/*
 * Runnable that clears cardBusy for one slot and passes that slot's sprite in handSprites to
 * GameScene.releaseCard.
 */
package app.game;

class ReleaseCardTask implements Runnable {
    final ReleaseCardHandler handler;
    private final int index;

    ReleaseCardTask(ReleaseCardHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void run() {
        // Unlike the other tasks, this one never toggles busy. The card is unmarked before
        // release.
        handler.game.cardBusy[index] = false;
        // handSprites[index] is read when this task runs, not when it was queued, so releaseCard
        // gets whatever sprite occupies the slot at that moment.
        handler.game.releaseCard(handler.game.handSprites[index]);
    }
}
