package app.game;

class HideButtonTask implements Runnable {

    final HideButtonListener owner;

    private final org.andengine.c.b.c_2 button;

    HideButtonTask(final HideButtonListener parent, final org.andengine.c.b.c_2 button) {
        owner = parent;
        this.button = button;
    }

    @Override
    public void run() {

        owner.owner.b(true);
        // Acts on the button fixed when the listener was built, not on the event source.
        button.r();
        owner.owner.b(false);
    }
}
