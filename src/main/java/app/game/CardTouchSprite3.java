package app.game;

/**
 * Card tap variant that counts attack power against levelCount. Otherwise it follows the same
 * scoring steps as CardTouchSprite.
 */
class CardTouchSprite3 extends org.andengine.c.f.a_2 {
    final GameScene game;
    private final int index;

    CardTouchSprite3(GameScene game, float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e vbo, int index) {
        super(pX, pY, pTextureRegion, vbo);
        this.game = game;
        this.index = index;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.e() == 0) {
            e(1.05f);
            // When busy, the press just clears the flag and scores nothing.
            if (game.cardBusy[index] != true) {
                game.attackPowerCount++;
                // Text reads attackPowerCount/levelCount, for example 4/12.
                game.hintText2.a(new StringBuilder(String.valueOf(game.attackPowerCount)).append("/").append(game.levelCount).toString());
                game.cardFrontSprite.a(new org.andengine.c.a.k(0.5f, 0.27f, 0.3f));
                game.bestScore += 1;
                if (game.soundVolume > 0) {
                    game.resources.soundPokerChip.d();
                }
                // Sparks use cardSprites2[index] coordinates rather than this sprite's.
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
