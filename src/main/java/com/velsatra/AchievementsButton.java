package com.velsatra;

import android.content.Intent;
import org.andengine.c.f.a_2;

class AchievementsButton extends a_2 {

    final KwikMultiplayer game;

    AchievementsButton(KwikMultiplayer parent, float x, float y,
                       org.andengine.opengl.c.c.b_2 r, org.andengine.opengl.d.e v) {
        super(x, y, r, v);
        game = parent;
    }

    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX,
                     float pTouchAreaLocalY) {
        if (pSceneTouchEvent.e() == 0)
            e(0.37f);

        if (pSceneTouchEvent.e() == 1) {
            e(0.35f);
            // When d() is true, the games intent starts with request code 10000 and inviteButton
            // goes through hudScene.b and a(false); LeaderboardButton reverses this. Otherwise
            // googleApiClient.a() runs.
            if (game.googleApiClient.d()) {
                Intent intent = com.google.android.gms.games.c_2.l.a(
                    game.googleApiClient, 1, 1);
                game.startActivityForResult(intent, 10000);
                game.hudScene.b((org.andengine.c.d.d_2) game.inviteButton);
                game.inviteButton.a(false);
            } else
                game.googleApiClient.a();
        }
        return true;
    }
}
