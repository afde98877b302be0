package app.game;

class ScoreButtonSprite extends org.andengine.c.f.a_2 {
    final GameScene game;

    ScoreButtonSprite(GameScene game, float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e vbo) {
        super(pX, pY, pTextureRegion, vbo);
        this.game = game;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.e() == 0) {
            e(1.3f);
        }
        if (pSceneTouchEvent.e() == 1) {
            e(1.2f);
            // The placeholder array is replaced. Only entries 0 to 2 of findPairs' result are
            // read.
            int[] handResult = new int[]{0, 0, 0};
            handResult = game.scorer.findPairs(game.cardValues, game.cardCount);
            // Rewards and the dialog need the third entry above zero. advanceTurn runs on every
            // e() == 1 event regardless.
            if (handResult[2] > 0) {
                // freezeUses is set to 7, not added to.
                game.freezeUses = 7;
                game.idleFrames++;
                if (game.bonusFlag1) {
                    // heldSlot grows only while bonusFlag1 is set.
                    game.heldSlot++;
                }
                game.applyPowerAttack();
                if (game.soundVolume > 0) {
                    game.resources.soundPairThreeKind.d();
                }
                game.showScoreDialog(handResult[0], handResult[1], handResult[2]);
            }
            game.advanceTurn();
        }
        return true;
    }
}
