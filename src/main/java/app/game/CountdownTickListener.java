/*
 * Counts down the remainingSeconds field shared with GameScene on each tick, showing each value
 * before lowering it, and ends the level with a loss when it runs out while gamePhase is nonzero.
 */
package app.game;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class CountdownTickListener implements ITimerCallback {
    final GameScene game;

    CountdownTickListener(GameScene game) {
        this.game = game;
    }

    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {
        if (game.remainingSeconds >= 0) {
            game.showCountdown(game.remainingSeconds);
            game.remainingSeconds -= 1;
        }
        // Loss and reset fire only when remainingSeconds reaches exactly 0 with gamePhase nonzero.
        if (game.remainingSeconds == 0 && game.gamePhase != 0) {
            game.showLoss();
            game.stopLevel();
        }
        // Starting from 1, a tick shows 1, drops it to 0 and skips this reset, so the timer stops
        // after the last second.
        if (game.remainingSeconds > 0) {
            game.countdownTimer.reset();
        }
    }
}
