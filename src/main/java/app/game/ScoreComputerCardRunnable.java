/*
 * Second half of the deferred scoring path. ScoreComputerCardListener creates it when a modifier
 * ends, and the engine runs it on the update thread.
 */
package app.game;

/**
 * Calls scoreComputerCard on the listener's GameScene with the index fixed at construction.
 */
class ScoreComputerCardRunnable implements Runnable {
    final ScoreComputerCardListener owner;
    private final int index;

    ScoreComputerCardRunnable(ScoreComputerCardListener listener, int cardIndex) {
        this.owner = listener;
        this.index = cardIndex;
    }

    @Override
    public void run() {
        owner.owner.scoreComputerCard(index);
    }
}
