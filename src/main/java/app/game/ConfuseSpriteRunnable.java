package app.game;

class ConfuseSpriteRunnable implements Runnable {
    final ConfuseSpriteListener owner;
    private final org.andengine.c.f.a_2 sprite;

    ConfuseSpriteRunnable(ConfuseSpriteListener listener, org.andengine.c.f.a_2 attachedSprite) {
        this.owner = listener;
        this.sprite = attachedSprite;
    }

    @Override
    public void run() {
        // Only the captured temporary sprite is touched. The badge beside it is left for
        // ConfuseComputerRunnable.
        owner.owner.b(true);
        sprite.r();
        owner.owner.b(false);
    }
}
