package app.game;

class ClearDeckRunnable implements Runnable {
    final ClearDeckListener owner;
    private final org.andengine.c.f.a_2 sprite;

    ClearDeckRunnable(ClearDeckListener listener, org.andengine.c.f.a_2 attachedSprite) {
        this.owner = listener;
        this.sprite = attachedSprite;
    }

    @Override
    public void run() {
        owner.owner.b(true);
        // Only the sprite captured for this press has r() called on it, between b(true) and
        // b(false).
        sprite.r();
        owner.owner.b(false);
    }
}
