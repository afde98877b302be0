/*
 * Touch button that scales to 1.3 on press and 1.2 on release. On release it asks the GameScene's
 * scorer to evaluate the current hand. When that finds a combination, it updates counters, tries
 * an attack, plays a sound and plays the pair. The turn then moves on in every case.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class PairButton extends Sprite {
    final GameScene game;

    PairButton(GameScene game, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
        super(pX, pY, pTextureRegion, vbo);
        this.game = game;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            setScale(1.3f);
        }
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
            setScale(1.2f);
            // The placeholder array is replaced. Only entries 0 to 2 of findPairs' result are
            // read.
            int[] handResult = new int[]{0, 0, 0};
            // findPairs reads cardValues and cardCount from the scene, and its entries 0, 1 and 2
            // reach playPair in that order.
            handResult = game.scorer.findPairs(game.cardValues, game.cardCount);
            // Rewards and the dialog need the third entry above zero. advanceTurn runs on every
            // TouchEvent.ACTION_UP event regardless.
            if (handResult[2] > 0) {
                // pairFlashState is set to 7, not added to.
                game.pairFlashState = 7;
                game.combosPlayed++;
                if (game.pairUsed) {
                    // usedCombosPlayed grows only while pairUsed is set.
                    game.usedCombosPlayed++;
                }
                // tryPlayerAttack runs after both counters have been increased, and before the
                // sound and playPair.
                game.tryPlayerAttack();
                if (game.soundVolume > 0) {
                    game.resources.soundPairThreeKind.play();
                }
                game.playPair(handResult[0], handResult[1], handResult[2]);
            }
            game.advanceTurn();
        }
        return true;
    }
}
