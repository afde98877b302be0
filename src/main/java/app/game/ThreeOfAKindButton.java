/*
 * Three-of-a-kind button on GameScene. A release asks scorer.findTriples about cardValues up to
 * cardCount. When the returned array's fourth entry is positive, it sets the flash state, bumps
 * combo counters, tries a player attack, plays a sound and hands all four entries to
 * GameScene.playThreeOfKind. The turn advances on every release.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class ThreeOfAKindButton extends Sprite {
    final GameScene owner;

    ThreeOfAKindButton(GameScene game, float positionX, float positionY, ITextureRegion textureRegion, VertexBufferObjectManager vbo) {
        super(positionX, positionY, textureRegion, vbo);
        this.owner = game;
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY) {
        if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            // Press sets scale 1.3 and release sets 1.2.
            setScale(1.3F);
        }

        if (touchEvent.getAction() == TouchEvent.ACTION_UP) {
            setScale(1.2F);
            // The evaluator's result replaces this array, so these zeros are never read.
            int[] scoreBuffer = {0, 0, 0, 0};

            // Run hand evaluator
            scoreBuffer = owner.scorer.findTriples(owner.cardValues, owner.cardCount);

            // Only a positive value at index 3 leads to scoring. advanceTurn runs whether or not
            // it scores.
            if (scoreBuffer[3] > 0) {
                // findTriples must return at least four entries, since index 3 is read. Example: a
                // result of {x, y, z, 0} skips this block, and only advanceTurn runs.
                owner.threeFlashState = 7;
                owner.combosPlayed++;

                if (owner.threeKindUsed) {
                    owner.usedCombosPlayed++;
                }

                // The power attack and sound come before the scoring call, and usedCombosPlayed only moves
                // when threeKindUsed is set.
                owner.tryPlayerAttack();
                if (owner.soundVolume > 0f) {
                    owner.resources.soundPairThreeKind.play();
                }

                // Process score
                GameScene.playThreeOfKind(owner, scoreBuffer[0], scoreBuffer[1], scoreBuffer[2], scoreBuffer[3]);
            }
            owner.advanceTurn();
        }

        return true;
    }
}
