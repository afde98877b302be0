/*
 * A sprite for one card in the player's hand. A press tries to play the card unless the game is
 * frozen: findBestMiddleSlot picks a slot, the card's running modifiers are cleared, it is flagged
 * as moving, animated there through callMoveCardToSlot and announced through callSendCardPlaced;
 * with no slot, the wrong sound plays and the card fades out.
 */
package com.velsatra;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class PlayerCardSprite extends Sprite {

    final KwikMultiplayer game;
    /**
     * Index into game.myCards and game.cardMoving for this card.
     */
    private final int cardIndex;
    /**
     * Index into game.slotCardValues whose value is sent with the placement.
     */
    private final int targetIndex;

    PlayerCardSprite(KwikMultiplayer parent, float x, float y,
                        ITextureRegion region,
                        VertexBufferObjectManager vbom, int index, int target) {
        super(x, y, region, vbom);
        game = parent;
        cardIndex = index;
        targetIndex = target;
    }

    /**
     * ACTION_DOWN scales to 1.05 and, when not frozen, sends the card to its best middle slot or clears its moving flag; ACTION_UP
     * restores scale 1.0. The event is always consumed.
     */
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                     float pTouchAreaLocalY) {
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            setScale(1.05f);
            // A positive frozenCounter blocks all play, so only the scale changes.
            if (game.frozenCounter <= 0) {
                // A card already moving only has its moving flag cleared, so the next tap can place it.
                if (!game.cardMoving[cardIndex]) {
                    int middleSlot = game.findBestMiddleSlot(cardIndex);
                    // 5 means no slot is available for this card
                    if (middleSlot != 5) {
                        // Clearing first stops modifiers already running on the card before the
                        // new move is added.
                        game.myCards[cardIndex].clearEntityModifiers();
                        game.cardMoving[cardIndex] = true;
                        KwikMultiplayer.callMoveCardToSlot(game, this, cardIndex, middleSlot);
                        // The code passed is the one at targetIndex, not cardIndex.
                        KwikMultiplayer.callSendCardPlaced(game, middleSlot, 0.0f, targetIndex,
                            12.0f, game.slotCardValues[targetIndex]);
                    } else {
                        if (game.soundVolume > 0.0f)
                            game.wrongSound.play();
                        // A card with no slot fades out, and its moving flag stays false.
                        game.fadeOutCard(cardIndex);
                    }
                } else
                    game.cardMoving[cardIndex] = false;
            }
        }
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
            setScale(1.0f);
        return true;
    }
}
