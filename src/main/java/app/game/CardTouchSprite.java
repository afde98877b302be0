package app.game;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Tap handler for a card sprite. Each accepted press counts a deal, adds one to bestScore and
 * advances the turn.
 */
class CardTouchSprite extends Sprite {
    final GameScene game;
    private final int index;

    CardTouchSprite(GameScene game, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo, int index) {
        super(pX, pY, pTextureRegion, vbo);
        this.game = game;
        this.index = index;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Only getAction() == 0 is acted on, but every event returns true.
        if (pSceneTouchEvent.getAction() == 0) {
            setScale(1.05f);
            // A busy card only has its flag cleared, so the next press on it is accepted.
            if (game.cardBusy[index] != true) {
                game.cardsDealt++;
                game.bannerSprite.clearEntityModifiers();
                game.bannerSprite.registerEntityModifier(new ScaleModifier(0.5f, 0.27f, 0.3f));
                // The hint reads cardsDealt/dropIndex, for example 3/10.
                game.hintText.setText(new StringBuilder(String.valueOf(game.cardsDealt)).append("/").append(game.dropIndex).toString());
                if (game.soundVolume > 0) {
                    game.resources.soundPokerChip.play();
                }
                game.bestScore += 1;
                // Sparks use the position from cardSprites2[index], not from this sprite.
                game.spawnSparks(game.cardSprites2[index].getX(), game.cardSprites2[index].getY());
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
