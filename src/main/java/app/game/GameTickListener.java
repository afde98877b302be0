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
        // Nothing happens while gamePhase is 0.
        if (game.gamePhase != 0) {
            game.lives--;
            // tickSpawn is skipped once lives goes negative or absorbCount is -1.
            if (game.lives >= 0 && game.absorbCount != -1) {
                game.tickSpawn();
            }
            // The refill happens only at exactly zero. If lives drops below zero, neither branch
            // runs again.
            if (game.lives == 0) {
                game.resolveTurn();
                game.idleTimer.reset();
                game.lives = game.defaultSpeed;
            }
            if (game.lives > 0) {
                game.idleTimer.reset();
            }
        }
    }
}
