package app.game;

import com.velsatra.SceneManager;

class MenuButton extends org.andengine.c.f.a_2 {
    final GameScene owner;

    MenuButton(GameScene game, float positionX, float positionY, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vbo) {
        super(positionX, positionY, textureRegion, vbo);
        this.owner = game;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY) {
        if (touchEvent.e() == 0) {
            e(0.8F);
        }

        if (touchEvent.e() == 1) {
            e(0.75F);
            // Unlike the power buttons, this runs on every event where e() returns 1, with no
            // stock check or sound.
            SceneManager.getInstance().toPurchase(owner.engine);
        }

        return true;
    }
}
