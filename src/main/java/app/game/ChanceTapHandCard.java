/*
 * Hand-card sprite whose press turns the card at its index into an attack chance for GameScene. A
 * press raises the chance counter and updates its text, and plays the chip sound when the volume
 * is above zero. It then replaces the card with a newly dealt one and runs the win check and the
 * turn advance. The index ties this sprite to handSprites, cardBusy and dealPlayerCard, so it must
 * be a valid hand slot.
 */
package app.game;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Card tap variant that counts attack chances instead of deals. Otherwise it runs the same scoring
 * steps as DealTapHandCard.
 */
class ChanceTapHandCard extends Sprite {
    final GameScene game;
    /**
     * Slot in the scene's hand arrays. The same number goes to dealPlayerCard, so the replacement
     * card lands in this slot.
     */
    private final int index;

    ChanceTapHandCard(GameScene game, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo, int index) {
        super(pX, pY, pTextureRegion, vbo);
        this.game = game;
        this.index = index;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            setScale(1.05f);
            // When busy, the press only clears cardBusy[index], so the following press succeeds.
            if (game.cardBusy[index] != true) {
                game.attackChanceCount++;
                game.attackChanceIcon.registerEntityModifier(new ScaleModifier(0.5f, 0.27f, 0.3f));
                // Text reads attackChanceCount/attackChanceGoal, for example 2/5.
                game.attackChanceText.setText(new StringBuilder(String.valueOf(game.attackChanceCount)).append("/").append(game.attackChanceGoal).toString());
                if (game.soundVolume > 0) {
                    game.resources.soundPokerChip.play();
                }
                game.tapCount += 1;
                // Spark coordinates come from handSprites[index], not from this sprite.
                game.spawnSparks(game.handSprites[index].getX(), game.handSprites[index].getY());
                // Removal comes after the sparks have read the sprite's position and before
                // dealPlayerCard fills the slot.
                game.removeCardSprite(game.handSprites[index]);
                game.updateScoreText();
                game.dealPlayerCard(index);
                // checkWinCondition sees the raised count and the new card before advanceTurn
                // runs.
                game.checkWinCondition();
                game.advanceTurn();
            } else {
                game.cardBusy[index] = false;
            }
        }
        // Every action, including move and up, is consumed, and this method does not undo the 1.05
        // scale set on press.
        return true;
    }
}
