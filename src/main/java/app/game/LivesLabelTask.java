package app.game;

class LivesLabelTask implements Runnable {
    final LivesLabelHandler handler;
    private final String text;

    LivesLabelTask(LivesLabelHandler handler, String text) {
        this.handler = handler;
        this.text = text;
    }

    @Override
    public void run() {
        handler.game.setIgnoreUpdate(true);
        // Shows, for example, "Lives Left 2", with the remaining four strings empty.
        handler.game.showMessageLines("Lives Left " + text, "", "", "", "");
        handler.game.setIgnoreUpdate(false);
    }
}
