package app.game;

/**
 * Tap handler for a card sprite. Each accepted press counts a deal, adds one to bestScore and
 * advances the turn.
 */
class CardTouchSprite extends org.andengine.c.f.a_2 {
    final GameScene game;
    private final int index;

    CardTouchSprite(GameScene game, float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e vbo, int index) {
        super(pX, pY, pTextureRegion, vbo);
        this.game = game;
        this.index = index;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Only e() == 0 is acted on, but every event returns true.
        if (pSceneTouchEvent.e() == 0) {
            e(1.05f);
            // A busy card only has its flag cleared, so the next press on it is accepted.
            if (game.cardBusy[index] != true) {
                game.cardsDealt++;
                game.bannerSprite.u();
                game.bannerSprite.a(new org.andengine.c.a.k(0.5f, 0.27f, 0.3f));
                // The hint reads cardsDealt/dropIndex, for example 3/10.
                game.hintText.a(new StringBuilder(String.valueOf(game.cardsDealt)).append("/").append(game.dropIndex).toString());
                if (game.soundVolume > 0) {
                    game.resources.soundPokerChip.d();
                }
                game.bestScore += 1;
                // Sparks use the position from cardSprites2[index], not from this sprite.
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
