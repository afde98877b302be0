package com.velsatra;

import java.util.Random;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * Each tick lowers dealCountdown. At zero it deals a middle card and sets the count to nextInt(1) +
 * 1, which is 1.
 */
class DealTimerHandler implements ITimerCallback {
    final KwikMultiplayer game;

    DealTimerHandler(KwikMultiplayer game) {
        this.game = game;
    }

    @Override
    public void onTimePassed(TimerHandler timerHandler) {
        this.game.dealCountdown--;
        if (this.game.dealCountdown == 0) {
            this.game.dealMiddleCard();
            this.game.dealCountdown = (new Random()).nextInt(1) + 1;
            this.game.dealTimer.reset();
        }

        if (this.game.dealCountdown > 0) {
            this.game.dealTimer.reset();
        }

    }
}
