package app.game;

class ShowLabelTask implements Runnable {

    final ShowLabelListener owner;

    private final String title;

    ShowLabelTask(final ShowLabelListener parent, final String title) {
        owner = parent;
        this.title = title;
    }

    @Override
    public void run() {

        owner.owner.setIgnoreUpdate(true);

        // Only the first counter text gets the title; the other four are set to empty strings.
        owner.owner.setResultTexts(title, "", "", "", "");

        owner.owner.setIgnoreUpdate(false);
    }
}
