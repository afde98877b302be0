package app.game;

class CardTouchSprite4 extends org.andengine.c.f.a_2 {
    final GameScene game;
    private final int index;

    CardTouchSprite4(GameScene game, float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e vbo, int index) {
        super(pX, pY, pTextureRegion, vbo);
        this.game = game;
        this.index = index;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.e() == 0) {
            // comboFlag is cleared on every e() == 0 press, even when animating blocks the rest.
            game.comboFlag = false;
            e(1.05f);
            // Presses do nothing further while animating is above zero.
            if (game.animating <= 0) {
                if (game.cardBusy[index] != true) {
                    // advanceTurn runs before the match search, whatever the outcome.
                    game.advanceTurn();
                    int matchIndex = game.findBestCardIndex(index);
                    // 5 means no matching slot was found
                    if (matchIndex != 5) {
                        game.cardSprites2[index].u();
                        // The card is marked busy before playMatchAnim, so a repeat press only
                        // clears the flag.
                        game.cardBusy[index] = true;
                        game.playMatchAnim(index, matchIndex);
                    } else {
                        if (game.soundVolume > 0) {
                            game.resources.soundWrongScore.d();
                        }
                        game.fadeOutCard(index);
                    }
                } else {
                    game.cardBusy[index] = false;
                }
            }
        }
        // e(1.0f) is applied on e() == 1 even while animating.
        if (pSceneTouchEvent.e() == 1) {
            e(1.0f);
        }
        if (game.gamePhase == 1) {}
        return true;
    }
}
