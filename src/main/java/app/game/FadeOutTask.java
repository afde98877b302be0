package app.game;

class FadeOutTask implements Runnable {
    final FadeOutHandler handler;

    FadeOutTask(FadeOutHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // setIgnoreUpdate(true) and setIgnoreUpdate(false) bracket the detachSelf() call on infoDialog.
        handler.sprite.setIgnoreUpdate(true);
        handler.sprite.game.infoDialog.detachSelf();
        handler.sprite.setIgnoreUpdate(false);
    }
}
