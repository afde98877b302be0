/*
 * Runs the computer opponent's turn clock on each tick: computerTicksLeft counts down, an absorb
 * may be tried on the way, and at 0 the computer plays and the count restarts from
 * computerTurnTicks.
 */
package app.game;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class GameTickListener implements ITimerCallback {
    final GameScene game;

    GameTickListener(GameScene game) {
        this.game = game;
    }

    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {
        // With gamePhase 0 no reset happens, so the timer stops until something else resets it.
        if (game.gamePhase != 0) {
            game.computerTicksLeft--;
            // tryComputerAbsorb is skipped once lives goes negative or absorbCount is -1.
            if (game.computerTicksLeft >= 0 && game.absorbCount != -1) {
                game.tryComputerAbsorb();
            }
            if (game.computerTicksLeft == 0) {
                game.playComputerTurn();
                game.computerTimer.reset();
                // With computerTurnTicks 3, ticks leave 2, 1, then 0 and play, so the computer
                // moves every third tick.
                game.computerTicksLeft = game.computerTurnTicks;
            }
            if (game.computerTicksLeft > 0) {
                game.computerTimer.reset();
            }
        }
    }
}
