/*
 * Touchable hand card for GameScene. A press, unless handFrozen is above zero, advances the turn
 * and asks findBestCenterSlot for a slot. On a match, the card's modifiers are cleared, it is
 * marked busy and playMatchAnim starts. On no match, soundWrongScore plays when soundVolume is
 * positive and the card fades out through fadeOutCard.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class MatchHandCard extends Sprite {
    final GameScene game;
    /**
     * Position of this card in cardBusy and handSprites; the same value goes to
     * findBestCenterSlot, playMatchAnim and fadeOutCard.
     */
    private final int index;

    MatchHandCard(GameScene game, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo, int index) {
        super(pX, pY, pTextureRegion, vbo);
        this.game = game;
        this.index = index;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            // comboFlashShown is cleared on every ACTION_DOWN press, even when handFrozen blocks the rest.
            game.comboFlashShown = false;
            // The 1.05 enlargement happens before the handFrozen check, so frozen cards still show
            // press feedback.
            setScale(1.05f);
            // Presses do nothing further while handFrozen is above zero.
            if (game.handFrozen <= 0) {
                // Checked before advanceTurn, so pressing a busy card does not advance the turn.
                if (game.cardBusy[index] != true) {
                    // advanceTurn runs before the match search, whatever the outcome.
                    game.advanceTurn();
                    int matchIndex = game.findBestCenterSlot(index);
                    // 5 means no matching slot was found
                    if (matchIndex != 5) {
                        game.handSprites[index].clearEntityModifiers();
                        // The card is marked busy before playMatchAnim, so a repeat press only
                        // clears the flag.
                        game.cardBusy[index] = true;
                        game.playMatchAnim(index, matchIndex);
                    } else {
                        if (game.soundVolume > 0) {
                            game.resources.soundWrongScore.play();
                        }
                        game.fadeOutCard(index);
                    }
                } else {
                    game.cardBusy[index] = false;
                }
            }
        }
        // setScale(1.0f) is applied on ACTION_UP even while handFrozen is set.
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
            setScale(1.0f);
        }
        if (game.gamePhase == 1) {}
        // True is returned for every action, so the event is consumed even when the hand is
        // frozen.
        return true;
    }
}
