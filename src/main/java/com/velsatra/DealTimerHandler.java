package com.velsatra;

import java.util.Random;

/**
 * Each tick lowers handRevealIndex. At zero it deals a middle card and sets the count to nextInt(1) +
 * 1, which is 1.
 */
class DealTimerHandler implements org.andengine.b.b.c.a_2 {
    final KwikMultiplayer game;

    DealTimerHandler(KwikMultiplayer game) {
        this.game = game;
    }

    @Override
    public void a(org.andengine.b.b.c.b_2 timerHandler) {
        this.game.handRevealIndex--;
        if (this.game.handRevealIndex == 0) {
            this.game.dealMiddleCard();
            int mNextDealCard = (new Random()).nextInt(1) + 1;
            this.game.handRevealIndex = mNextDealCard;
            this.game.dealTimer.o();
        }

        if (this.game.handRevealIndex > 0) {
            this.game.dealTimer.o();
        }

    }
}
