package app.game;

class RefreshBoardRunnable implements Runnable {
    final GameScene owner;

    RefreshBoardRunnable(GameScene game) {
        this.owner = game;
    }

    @Override
    public void run() {
        // The board stays locked for every step below, with overlayScene handled before scene.
        owner.b(true);
        owner.overlayScene.s();
        owner.overlayScene.C();
        owner.scene.s();
        owner.scene.W();
        owner.scene.r();
        owner.scene.C();
        owner.b(false);
    }
}
