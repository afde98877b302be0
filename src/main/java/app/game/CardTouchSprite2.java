package app.game;

/**
 * Card tap variant that counts attack chances instead of deals. Otherwise it runs the same scoring
 * steps as CardTouchSprite.
 */
class CardTouchSprite2 extends org.andengine.c.f.a_2 {
    final GameScene game;
    private final int index;

    CardTouchSprite2(GameScene game, float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e vbo, int index) {
        super(pX, pY, pTextureRegion, vbo);
        this.game = game;
        this.index = index;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.e() == 0) {
            e(1.05f);
            // When busy, the press only clears cardBusy[index], so the following press succeeds.
            if (game.cardBusy[index] != true) {
                game.attackChanceCount++;
                game.cardBackSprite.a(new org.andengine.c.a.k(0.5f, 0.27f, 0.3f));
                // Text reads attackChanceCount/attackChanceGoal, for example 2/5.
                game.attackChanceText.a(new StringBuilder(String.valueOf(game.attackChanceCount)).append("/").append(game.attackChanceGoal).toString());
                if (game.soundVolume > 0) {
                    game.resources.soundPokerChip.d();
                }
                game.bestScore += 1;
                // Spark coordinates come from cardSprites2[index], not from this sprite.
                game.spawnSparks(game.cardSprites2[index].k(), game.cardSprites2[index].l());
                game.resetCard(game.cardSprites2[index]);
                game.updateScoreText();
                game.dealCardFace(index);
                game.checkWinCondition();
                game.advanceTurn();
            } else {
                game.cardBusy[index] = false;
            }
        }
        return true;
    }
}
