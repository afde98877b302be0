/*
 * Shows the lives count as the first of five message lines, with setIgnoreUpdate switched on
 * before the call and off after it.
 */
package app.game;

class LivesLabelTask implements Runnable {
    final LivesLabelHandler handler;
    private final String livesLeft;

    LivesLabelTask(LivesLabelHandler handler, String livesLeft) {
        this.handler = handler;
        this.livesLeft = livesLeft;
    }

    @Override
    public void run() {
        handler.game.setIgnoreUpdate(true);
        handler.game.showMessageLines("Lives Left " + livesLeft, "", "", "", "");
        handler.game.setIgnoreUpdate(false);
    }
}
