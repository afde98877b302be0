package com.velsatra;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class UnitPlacementSprite extends Sprite {

    final KwikMultiplayer game;
    private final int cardIndex;
    private final int targetIndex;

    UnitPlacementSprite(KwikMultiplayer parent, float x, float y,
                        ITextureRegion r,
                        VertexBufferObjectManager v, int i, int i_2) {
        super(x, y, r, v);
        game = parent;
        cardIndex = i;
        targetIndex = i_2;
    }

    /**
     * Event code 0 scales to 1.05 and, when not locked, places or unflips the card; code 1
     * restores scale 1.0. The event is always consumed.
     */
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                     float pTouchAreaLocalY) {
        if (pSceneTouchEvent.getAction() == 0) {
            setScale(1.05f);
            if (game.frozenCounter <= 0) {
                // A card already flipped is only reset to unflipped, so the next tap can place it.
                if (!game.pendingRemoval[cardIndex]) {
                    int slotNum = game.getRandomSlot(cardIndex);
                    // 5 means no slot is available for this card
                    if (slotNum != 5) {
                        game.myCards[cardIndex].clearEntityModifiers();
                        game.pendingRemoval[cardIndex] = true;
                        KwikMultiplayer.access$2600(game, this, cardIndex, slotNum);
                        // The code passed is the one at targetIndex, not cardIndex.
                        KwikMultiplayer.access$3500(game, slotNum, 0.0f, targetIndex,
                            12.0f, game.slotCardValues[targetIndex]);
                    } else {
                        if (game.soundVolume > 0.0f)
                            game.wrongSound.play();
                        game.fadeOutCard(cardIndex);
                    }
                } else
                    game.pendingRemoval[cardIndex] = false;
            }
        }
        if (pSceneTouchEvent.getAction() == 1)
            setScale(1.0f);
        return true;
    }
}
