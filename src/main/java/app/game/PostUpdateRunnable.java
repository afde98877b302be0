package app.game;

/**
 * Calls scoreComputerCard on the listener's GameScene with the index fixed at construction.
 */
class PostUpdateRunnable implements Runnable {
    final PostUpdateListener owner;
    private final int index;

    PostUpdateRunnable(PostUpdateListener listener, int cardIndex) {
        this.owner = listener;
        this.index = cardIndex;
    }

    @Override
    public void run() {
        owner.owner.scoreComputerCard(index);
    }
}
