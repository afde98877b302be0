/*
 * Touchable sprite that checks the slot cards for three of a kind. A press only scales it to 1.3.
 * A release sets 1.2 and asks outer.cardHandScorer.findTriples for an array over slotCardValues
 * and cardSlotCount. When entry 3 is positive, it plays comboSound if soundVolume is above zero
 * and passes all four entries to callAwardThreeOfKind.
 */
package com.velsatra;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class ThreeOfAKindButton extends Sprite{
	final KwikMultiplayer outer;
	
	ThreeOfAKindButton(final KwikMultiplayer km, float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.outer = km;
	}
    @Override
    public boolean onAreaTouched(final TouchEvent event, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        // Every event code returns true, so no event passes through this button.
        if (event.getAction() == TouchEvent.ACTION_DOWN)
        {
            this.setScale(1.3f);
        }
        if (event.getAction() == TouchEvent.ACTION_UP)
        {
            this.setScale(1.2f);
            // findTriples must return at least four entries, or reading index 3 throws
            // ArrayIndexOutOfBoundsException.
            int[] matchCounts = this.outer.cardHandScorer.findTriples(this.outer.slotCardValues, this.outer.cardSlotCount);
            // Index 3 above zero means three of a kind; all four entries go to awardThreeOfKind.
            if (matchCounts[3] > 0) {
                // A soundVolume of zero mutes the sound, but the award still happens.
                if (this.outer.soundVolume > 0.0f) {
                    this.outer.comboSound.play();
                }
                KwikMultiplayer.callAwardThreeOfKind(this.outer, matchCounts[0], matchCounts[1], matchCounts[2], matchCounts[3]);
            }
            return true;
        }
        return true;
    }
}
