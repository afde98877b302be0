/*
 * Hides the game's ad banner and destroys it. When no banner exists, the null check makes it do
 * nothing.
 */
package com.velsatra;

import android.view.View;

class HideBannerTask implements Runnable {
    final KwikMultiplayer game;

    HideBannerTask(KwikMultiplayer game) {
        this.game = game;
    }

    @Override
    public void run() {
        if (this.game.adView != null) {
            this.game.adView.setVisibility(View.GONE);
            this.game.adView.destroy();
        }

    }
}
