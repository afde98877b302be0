package app.game;

class PlaceCardButton extends org.andengine.c.f.a_2 {
    final GameScene owner;

    PlaceCardButton(GameScene game, float positionX, float positionY, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vbo) {
        super(positionX, positionY, textureRegion, vbo);
        this.owner = game;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY) {
        if (touchEvent.e() == 0) {
            e(1.3F);
        }

        if (touchEvent.e() == 1) {
            e(1.2F);
            // The evaluator's result replaces this array, so these zeros are never read.
            int[] scoreBuffer = {0, 0, 0, 0};

            // Run hand evaluator
            scoreBuffer = owner.scorer.findTriples(owner.cardValues, owner.cardCount);

            // Only a positive value at index 3 leads to scoring. advanceTurn runs whether or not
            // it scores.
            if (scoreBuffer[3] > 0) {
                owner.confuseUses = 7;
                owner.idleFrames++;

                if (owner.bonusFlag2) {
                    owner.heldSlot++;
                }

                // The power attack and sound come before the scoring call, and heldSlot only moves
                // when bonusFlag2 is set.
                owner.applyPowerAttack();
                if (owner.soundVolume > 0f) {
                    owner.resources.soundPairThreeKind.d();
                }

                // Process score
                GameScene.scoreThreeOfKind(owner, scoreBuffer[0], scoreBuffer[1], scoreBuffer[2], scoreBuffer[3]);
            }
            owner.advanceTurn();
        }

        return true;
    }
}
