package com.velsatra;

import org.andengine.c.f.a_2;

class LeaderboardButton extends a_2 {

    final KwikMultiplayer game;
    private final String leaderboardId;

    LeaderboardButton(KwikMultiplayer parent, float x, float y,
                      org.andengine.opengl.c.c.b_2 r, org.andengine.opengl.d.e v, String s) {
        super(x, y, r, v);
        game = parent;
        leaderboardId = s;
    }

    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX,
                     float pTouchAreaLocalY) {
        // Code 0 only changes the scale to 0.37.
        if (pSceneTouchEvent.e() == 0)
            e(0.37f);

        // Code 1 passes leaderboardId to the games API, then restores inviteButton with a(true) and
        // hudScene.a, the reverse of AchievementsButton.
        if (pSceneTouchEvent.e() == 1) {
            com.google.android.gms.games.c_2.l.a(game.googleApiClient, leaderboardId);
            e(0.35f);
            game.hideTurnPanels();
            game.inviteButton.a(true);
            game.hudScene.a((org.andengine.c.d.d_2) game.inviteButton);
            KwikMultiplayer.access$4000(game, "", "", "");
            game.clearPendingPanels();
        }
        return true;
    }
}
