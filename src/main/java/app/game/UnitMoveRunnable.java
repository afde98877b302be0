package app.game;

class UnitMoveRunnable implements Runnable {
    final UnitMoveListener owner;
    private final int index;

    UnitMoveRunnable(UnitMoveListener listener, int cardIndex) {
        this.owner = listener;
        this.index = cardIndex;
    }

    @Override
    public void run() {
        // Five owner hops go listener, runnable, listener, button, then GameScene.
        owner.owner.owner.owner.owner.scoreComputerCard(index);
    }
}
