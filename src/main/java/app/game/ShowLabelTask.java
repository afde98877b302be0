package app.game;

class ShowLabelTask implements Runnable {

    final ShowLabelListener owner;

    private final String label;

    ShowLabelTask(final ShowLabelListener parent, final String label) {
        owner = parent;
        this.label = label;
    }

    @Override
    public void run() {

        owner.owner.setIgnoreUpdate(true);

        // Only the first counter text gets the label; the other four are set to empty strings.
        owner.owner.setResultTexts(label, "", "", "", "");

        owner.owner.setIgnoreUpdate(false);
    }
}
