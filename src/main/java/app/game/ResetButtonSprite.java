package app.game;

/**
 * Reset button. On e() == 1, it goes to overlayScene.b and schedules FadeOutHandler.
 */
class ResetButtonSprite extends org.andengine.c.f.a_2 {
    final GameScene game;

    ResetButtonSprite(GameScene game, float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e vbo) {
        super(pX, pY, pTextureRegion, vbo);
        this.game = game;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.e() == 0) {
            e(0.32f);
        }
        if (pSceneTouchEvent.e() == 1) {
            e(0.3f);
            game.overlayScene.b((org.andengine.c.d.d_2) this);
            // FadeOutHandler fires after this 0.5f modifier on scene.
            org.andengine.c.a.b_2 waitMod = new org.andengine.c.a.b_2(0.5f);
            waitMod.a(new FadeOutHandler(this));
            game.scene.a(waitMod);
        }
        return true;
    }
}
