/*
 * A sprite that acts as the "no" choice of the leave dialog: a press clears the game's
 * leaveDialogShown flag and asks the game to hide the dialog, undoing what MenuTextButton opens.
 */
package com.velsatra;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class LeaveNoButton extends Sprite {
    /**
     * Owning game whose leaveDialogShown flag and hideLeaveDialog this button drives.
     */
    final KwikMultiplayer game;

    LeaveNoButton(KwikMultiplayer game, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager pSpriteVertexBufferObject) {
        super(x, y, textureRegion, pSpriteVertexBufferObject);
        this.game = game;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Only ACTION_DOWN sets leaveDialogShown to 0 and hides the leave dialog; every touch returns
        // true.
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            // Resetting the flag lets MenuTextButton open the dialog again on its next press.
            this.game.leaveDialogShown = 0;
            this.game.hideLeaveDialog();
        }

        return true;
    }
}
