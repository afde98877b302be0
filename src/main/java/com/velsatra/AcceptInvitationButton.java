/*
 * Sprite button that, on release, clears the invitation UI and joins the room for the invitation
 * ID it was built with.
 */
package com.velsatra;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class AcceptInvitationButton extends Sprite {

    final KwikMultiplayer game;
    /**
     * The invitation ID handed to callJoinRoom when the button is released.
     */
    private final String invitationId;

    AcceptInvitationButton(KwikMultiplayer parent, float x, float y,
                      ITextureRegion r, VertexBufferObjectManager v, String s) {
        super(x, y, r, v);
        game = parent;
        invitationId = s;
    }

    /**
     * ACTION_DOWN scales the button to 0.37; ACTION_UP sets it back to 0.35 and accepts the invitation.
     */
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                     float pTouchAreaLocalY) {
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
            setScale(0.37f);

        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
            setScale(0.35f);
            game.hideInfoPanel();
            KwikMultiplayer.callShowMessage(game, "", "", "");
            // The dialog is hidden and the messages are cleared before joinRoom runs with
            // invitationId.
            game.removeInvitationButtons();
            KwikMultiplayer.callJoinRoom(game, invitationId);
        }
        // Every action is reported as handled, moves and cancels included, so touches never fall
        // through to touch areas beneath the button.
        return true;
    }
}
