package com.velsatra;

import com.google.android.gms.games.Games;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class LeaderboardButton extends Sprite {

    final KwikMultiplayer game;
    private final String leaderboardId;

    LeaderboardButton(KwikMultiplayer parent, float x, float y,
                      ITextureRegion r, VertexBufferObjectManager v, String s) {
        super(x, y, r, v);
        game = parent;
        leaderboardId = s;
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                     float pTouchAreaLocalY) {
        // Code 0 only changes the scale to 0.37.
        if (pSceneTouchEvent.getAction() == 0)
            setScale(0.37f);

        // Code 1 passes leaderboardId to the games API, then restores inviteButton with setVisible(true) and
        // hudScene.registerTouchArea, the reverse of AchievementsButton.
        if (pSceneTouchEvent.getAction() == 1) {
            Games.RealTimeMultiplayer.declineInvitation(game.googleApiClient, leaderboardId);
            setScale(0.35f);
            game.hideTurnPanels();
            game.inviteButton.setVisible(true);
            game.hudScene.registerTouchArea(game.inviteButton);
            KwikMultiplayer.access$4000(game, "", "", "");
            game.clearPendingPanels();
        }
        return true;
    }
}
