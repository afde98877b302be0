/*
 * Sprite button that, on release, declines the invitation it was built with and clears the
 * invitation panel. It then brings the invite button back, so the player can pick opponents again.
 */
package com.velsatra;

import com.google.android.gms.games.Games;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class DeclineInvitationButton extends Sprite {

    final KwikMultiplayer game;
    /**
     * The invitation ID handed to declineInvitation; fixed at construction.
     */
    private final String invitationId;

    DeclineInvitationButton(KwikMultiplayer parent, float x, float y,
                      ITextureRegion r, VertexBufferObjectManager v, String s) {
        super(x, y, r, v);
        game = parent;
        invitationId = s;
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                     float pTouchAreaLocalY) {
        // ACTION_DOWN only changes the scale to 0.37.
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
            setScale(0.37f);

        // ACTION_UP declines invitationId through the games API, then restores inviteButton with setVisible(true) and
        // hudScene.registerTouchArea, the reverse of InviteButton.
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
            Games.RealTimeMultiplayer.declineInvitation(game.googleApiClient, invitationId);
            setScale(0.35f);
            game.hideInfoPanel();
            game.inviteButton.setVisible(true);
            game.hudScene.registerTouchArea(game.inviteButton);
            KwikMultiplayer.callShowMessage(game, "", "", "");
            game.removeInvitationButtons();
        }
        // Every action returns true, so moves and cancels are consumed as well.
        return true;
    }
}
