package app.game;

class FlipCardTask implements Runnable {
    final FlipCardHandler handler;
    private final int index;

    FlipCardTask(FlipCardHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void run() {
        handler.game.b(true);
        // An a_2 modifier with 0.03f, 0.4f and 1.0f gets a(true) before being attached.
        org.andengine.c.a.f flipAnim = new org.andengine.c.a.a_2(0.03f, 0.4f, 1.0f);
        flipAnim.a(true);
        // The card is passed to scene.a before receiving the modifier.
        handler.game.scene.a((org.andengine.c.d.d_2) handler.game.cardSprites2[index]);
        handler.game.cardSprites2[index].a(flipAnim);
        handler.game.b(false);
    }
}
