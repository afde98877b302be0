/*
 * Update-thread runnable queued by CloseScoreDialogHandler. It removes the game's infoDialog from
 * its parent, reaching both the dialog and the button through the handler.
 */
package app.game;

class CloseScoreDialogTask implements Runnable {
    final CloseScoreDialogHandler handler;

    CloseScoreDialogTask(CloseScoreDialogHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // setIgnoreUpdate(true) and setIgnoreUpdate(false) bracket the detachSelf() call on infoDialog.
        handler.button.setIgnoreUpdate(true);
        handler.button.game.infoDialog.detachSelf();
        handler.button.setIgnoreUpdate(false);
    }
}
