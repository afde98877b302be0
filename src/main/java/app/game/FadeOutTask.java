package app.game;

class FadeOutTask implements Runnable {
    final FadeOutHandler handler;

    FadeOutTask(FadeOutHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // setIgnoreUpdate(true) and setIgnoreUpdate(false) bracket the detachSelf() call on scoreDialog.
        handler.sprite.setIgnoreUpdate(true);
        handler.sprite.game.scoreDialog.detachSelf();
        handler.sprite.setIgnoreUpdate(false);
    }
}
