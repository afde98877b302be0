/*
 * Queued by ScoreUnfrozenCardListener and run on the update thread. It calls scoreComputerCard
 * with the card index fixed at construction.
 */
package app.game;

class ScoreUnfrozenCardRunnable implements Runnable {
    final ScoreUnfrozenCardListener owner;
    private final int index;

    ScoreUnfrozenCardRunnable(ScoreUnfrozenCardListener listener, int cardIndex) {
        this.owner = listener;
        this.index = cardIndex;
    }

    @Override
    public void run() {
        // Five owner hops go listener, runnable, listener, button, then GameScene.
        owner.owner.owner.owner.owner.scoreComputerCard(index);
    }
}
