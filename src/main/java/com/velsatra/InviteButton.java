/*
 * HUD button that, on release, opens the platform's opponent picker for a real-time match with one
 * opponent. When the games client is not connected yet, it starts connecting instead.
 */
package com.velsatra;

import android.content.Intent;
import com.google.android.gms.games.Games;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class InviteButton extends Sprite {

    /**
     * Supplies the API client, the HUD scene and inviteButton, which is hidden once the picker has
     * been launched.
     */
    final KwikMultiplayer game;

    InviteButton(KwikMultiplayer parent, float x, float y,
                       ITextureRegion r, VertexBufferObjectManager v) {
        super(x, y, r, v);
        game = parent;
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                     float pTouchAreaLocalY) {
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
            setScale(0.37f);

        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
            setScale(0.35f);
            // When isConnected() is true, the games intent starts with request code RC_SELECT_PLAYERS and inviteButton
            // goes through hudScene.unregisterTouchArea and setVisible(false); DeclineInvitationButton reverses this. Otherwise
            // googleApiClient.connect() runs.
            if (game.googleApiClient.isConnected()) {
                Intent intent = Games.RealTimeMultiplayer.getSelectOpponentsIntent(
                    game.googleApiClient, 1, 1);
                game.startActivityForResult(intent, KwikMultiplayer.RC_SELECT_PLAYERS);
                game.hudScene.unregisterTouchArea(game.inviteButton);
                game.inviteButton.setVisible(false);
            } else
                game.googleApiClient.connect();
        }
        // Returning true for every action consumes the touch, whether or not it was a press or a
        // release.
        return true;
    }
}
