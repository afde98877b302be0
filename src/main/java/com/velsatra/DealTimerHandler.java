package com.velsatra;

import java.util.Random;

/**
 * Each tick lowers dealCountdown. At zero it deals a host card and sets the count to nextInt(1) +
 * 1, which is 1.
 */
class DealTimerHandler implements org.andengine.b.b.c.a_2 {
    final KwikMultiplayer game;

    DealTimerHandler(KwikMultiplayer game) {
        this.game = game;
    }

    @Override
    public void a(org.andengine.b.b.c.b_2 timerHandler) {
        this.game.dealCountdown--;
        if (this.game.dealCountdown == 0) {
            this.game.dealHostCard();
            int mNextDealCard = (new Random()).nextInt(1) + 1;
            this.game.dealCountdown = mNextDealCard;
            this.game.dealTimer.o();
        }

        if (this.game.dealCountdown > 0) {
            this.game.dealTimer.o();
        }

    }
}
