package com.velsatra;

import android.view.View;

class AdViewShowTask implements Runnable {

    final KwikMultiplayer game;

    AdViewShowTask(KwikMultiplayer parent) {
        game = parent;
    }

    public void run() {
        // Does nothing when adView is null; adRequest is passed before the view becomes visible.
        if (game.adView != null) {
            game.adView.loadAd(game.adRequest);
            game.adView.setVisibility(View.VISIBLE);
        }
    }
}
