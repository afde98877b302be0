package app.game;

class GameTickListener implements org.andengine.b.b.c.a_2 {
    final GameScene game;

    GameTickListener(GameScene game) {
        this.game = game;
    }

    @Override
    public void a(org.andengine.b.b.c.b_2 pTimerHandler) {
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
                game.idleTimer.o();
                game.lives = game.defaultSpeed;
            }
            if (game.lives > 0) {
                game.idleTimer.o();
            }
        }
    }
}
