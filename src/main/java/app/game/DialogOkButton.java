/*
 * OK button that showInfoDialog puts on its dialog at scale 0.3. A press grows it to 0.32 and a
 * release sets it back, then closes the dialog half a second later through
 * CloseScoreDialogHandler.
 */
package app.game;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * OK button of the score dialog. On TouchEvent.ACTION_UP, it goes to overlayScene.unregisterTouchArea and schedules CloseScoreDialogHandler.
 */
class DialogOkButton extends Sprite {
    final GameScene game;

    DialogOkButton(GameScene game, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
        super(pX, pY, pTextureRegion, vbo);
        this.game = game;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            setScale(0.32f);
        }
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
            setScale(0.3f);
            // Unregistering before the delay starts means a second release cannot queue a second
            // close while the first one waits.
            game.overlayScene.unregisterTouchArea(this);
            // CloseScoreDialogHandler fires after this 0.5f modifier on scene.
            DelayModifier waitMod = new DelayModifier(0.5f);
            waitMod.addModifierListener(new CloseScoreDialogHandler(this));
            // The delay runs on game.scene rather than on the button, so it keeps counting
            // whatever happens to the dialog's entities meanwhile.
            game.scene.registerEntityModifier(waitMod);
        }
        return true;
    }
}
