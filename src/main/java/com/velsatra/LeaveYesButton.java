/*
 * A sprite acting as the "yes" choice of the leave dialog: on press it leaves the current room if
 * one is set, disconnects the Google API client if it is connected, then calls game.finish().
 */
package com.velsatra;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class LeaveYesButton extends Sprite {
    /**
     * Owning game that supplies roomId, leaveRoom, googleApiClient and finish.
     */
    final KwikMultiplayer game;

    LeaveYesButton(KwikMultiplayer game, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager pSpriteVertexBufferObject) {
        super(x, y, textureRegion, pSpriteVertexBufferObject);
        this.game = game;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Acts only on ACTION_DOWN, yet every touch is consumed because true is returned.
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            // The room is left only if one exists, and sign-out happens only when isConnected() is true;
            // finish() always runs.
            if (this.game.roomId != null) {
                // leaveRoom is called before the client is disconnected; swapping the two steps
                // would make leaveRoom run after disconnect.
                this.game.leaveRoom();
            }

            if (this.game.googleApiClient.isConnected()) {
                this.game.googleApiClient.disconnect();
            }

            this.game.finish();
        }
        return true;
    }
}
