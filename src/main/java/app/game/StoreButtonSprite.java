package app.game;

import com.velsatra.SceneManager;

class StoreButtonSprite extends org.andengine.c.f.a_2 {
    final GameScene game;

    StoreButtonSprite(GameScene game, float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e vbo) {
        super(pX, pY, pTextureRegion, vbo);
        this.game = game;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Only e() == 1 opens the shop. e() == 0 just applies e(0.32f).
        if (pSceneTouchEvent.e() == 0) {
            e(0.32f);
        }
        if (pSceneTouchEvent.e() == 1) {
            e(0.3f);
            SceneManager.getInstance().toGame(game.engine);
        }
        return true;
    }
}
