package app.game;

class FadeOutTask implements Runnable {
    final FadeOutHandler handler;

    FadeOutTask(FadeOutHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // b(true) and b(false) bracket the r() call on scoreDialog.
        handler.sprite.b(true);
        handler.sprite.game.scoreDialog.r();
        handler.sprite.b(false);
    }
}
