package com.velsatra;

import android.view.View;

class AdViewShowTask implements Runnable {

    final KwikMultiplayer game;

    AdViewShowTask(KwikMultiplayer parent) {
        game = parent;
    }

    public void run() {
        // Does nothing when adBanner is null; adRequest is passed before the view becomes visible.
        if (game.adBanner != null) {
            game.adBanner.a(game.adRequest);
            game.adBanner.setVisibility(View.VISIBLE);
        }
    }
}
