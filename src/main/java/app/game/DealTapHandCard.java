/*
 * Hand card that refreshCardFace builds when cardsAmount is 1, the only case in which createHud
 * makes diceIcon and diceText. A press on a card that is not busy adds one to diceCount and
 * tapCount, pulses the dice icon and replaces the card with the next deck card through
 * dealPlayerCard. checkWinCondition then wins once tapCount reaches requiredScore, for example on
 * the tenth accepted press when requiredScore is 10.
 */
package app.game;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Tap handler for a card sprite. Each accepted press counts a deal, adds one to tapCount and
 * advances the turn.
 */
class DealTapHandCard extends Sprite {
    final GameScene game;
    private final int index;

    DealTapHandCard(GameScene game, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo, int index) {
        super(pX, pY, pTextureRegion, vbo);
        this.game = game;
        this.index = index;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Only ACTION_DOWN is acted on, but every event returns true.
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            setScale(1.05f);
            // A busy card only has its flag cleared, so the next press on it is accepted.
            if (game.cardBusy[index] != true) {
                game.diceCount++;
                // Clearing first restarts the pulse from 0.27 to 0.3 over half a second, instead
                // of stacking one modifier per tap.
                game.diceIcon.clearEntityModifiers();
                game.diceIcon.registerEntityModifier(new ScaleModifier(0.5f, 0.27f, 0.3f));
                // The hint reads diceCount/diceGoal, for example 3/10.
                game.diceText.setText(new StringBuilder(String.valueOf(game.diceCount)).append("/").append(game.diceGoal).toString());
                if (game.soundVolume > 0) {
                    game.resources.soundPokerChip.play();
                }
                game.tapCount += 1;
                // Sparks use the position from handSprites[index], not from this sprite.
                game.spawnSparks(game.handSprites[index].getX(), game.handSprites[index].getY());
                // This must come before dealPlayerCard, which stores a new sprite in
                // handSprites[index] through refreshCardFace; otherwise the old sprite would stay
                // on the board and keep taking touches.
                game.removeCardSprite(game.handSprites[index]);
                game.updateScoreText();
                game.dealPlayerCard(index);
                game.checkWinCondition();
                game.advanceTurn();
            } else {
                game.cardBusy[index] = false;
            }
        }
        return true;
    }
}
