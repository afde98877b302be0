package app.game;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Reset button. On getAction() == 1, it goes to overlayScene.unregisterTouchArea and schedules FadeOutHandler.
 */
class ResetButtonSprite extends Sprite {
    final GameScene game;

    ResetButtonSprite(GameScene game, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
        super(pX, pY, pTextureRegion, vbo);
        this.game = game;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.getAction() == 0) {
            setScale(0.32f);
        }
        if (pSceneTouchEvent.getAction() == 1) {
            setScale(0.3f);
            game.overlayScene.unregisterTouchArea(this);
            // FadeOutHandler fires after this 0.5f modifier on scene.
            DelayModifier waitMod = new DelayModifier(0.5f);
            waitMod.addModifierListener(new FadeOutHandler(this));
            game.scene.registerEntityModifier(waitMod);
        }
        return true;
    }
}
