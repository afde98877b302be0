package app.game;

class RemoveSpriteTask2 implements Runnable {
    final RemoveSpriteHandler handler;
    private final org.andengine.c.g.b_2 sprite;

    RemoveSpriteTask2(RemoveSpriteHandler handler, org.andengine.c.g.b_2 sprite) {
        this.handler = handler;
        this.sprite = sprite;
    }

    @Override
    public void run() {
        // Busy is held only across the overlayScene.e call on sprite, then reset to false.
        handler.game.b(true);
        handler.game.overlayScene.e(sprite);
        handler.game.b(false);
    }
}
