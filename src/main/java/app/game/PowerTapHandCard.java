/*
 * Tappable hand card tied to one slot index of a GameScene. A press on a free slot counts toward
 * the attack power tally, refreshes the counter text, pulses the icon and plays a chip sound. It
 * then removes the card, deals a replacement into the same slot, checks for a win and advances the
 * turn.
 */
package app.game;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Card tap variant that counts attack power against attackPowerGoal. Otherwise it follows the same
 * scoring steps as DealTapHandCard.
 */
class PowerTapHandCard extends Sprite {
    final GameScene game;
    /**
     * index picks the slot in cardBusy and handSprites and the slot that dealPlayerCard refills,
     * so it must be valid for both arrays.
     */
    private final int index;

    PowerTapHandCard(GameScene game, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo, int index) {
        super(pX, pY, pTextureRegion, vbo);
        this.game = game;
        this.index = index;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            setScale(1.05f);
            // When busy, the press just clears the flag and scores nothing.
            if (game.cardBusy[index] != true) {
                game.attackPowerCount++;
                // Text reads attackPowerCount/attackPowerGoal, for example 4/12.
                game.attackPowerText.setText(new StringBuilder(String.valueOf(game.attackPowerCount)).append("/").append(game.attackPowerGoal).toString());
                // The icon pulse lasts half a second and scales the icon from 0.27 to 0.3; nothing
                // here scales it back.
                game.attackPowerIcon.registerEntityModifier(new ScaleModifier(0.5f, 0.27f, 0.3f));
                game.tapCount += 1;
                if (game.soundVolume > 0) {
                    game.resources.soundPokerChip.play();
                }
                // Sparks use handSprites[index] coordinates rather than this sprite's.
                game.spawnSparks(game.handSprites[index].getX(), game.handSprites[index].getY());
                // The sparks take their position from handSprites[index] before that sprite is
                // removed. After the removal, updateScoreText, dealPlayerCard, checkWinCondition
                // and advanceTurn run in that order.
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
