package app.game;

class ResetSpriteTask implements Runnable {
    final ResetSpriteHandler handler;
    private final org.andengine.c.f.a_2 sprite;

    ResetSpriteTask(ResetSpriteHandler handler, org.andengine.c.f.a_2 sprite) {
        this.handler = handler;
        this.sprite = sprite;
    }

    @Override
    public void run() {
        // Busy brackets the single r() call on sprite and is false again afterwards.
        handler.game.b(true);
        sprite.r();
        handler.game.b(false);
    }
}
