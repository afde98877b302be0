/*
 * A sprite button that claims a pair: pressing enlarges it to 1.3, and releasing sets 1.2, asks
 * the game's cardHandScorer for pairs among the slot card values, and when one is found plays the
 * combo sound and awards it.
 */
package com.velsatra;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class PairButton extends Sprite{
	final KwikMultiplayer outer;
	
	PairButton(final KwikMultiplayer km, float pX, float pY,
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
            // The scale is 1.3 on press and 1.2 on release; this button never returns itself to
            // scale 1.0.
            this.setScale(1.3f);
        }
        if (event.getAction() == TouchEvent.ACTION_UP)
        {
            this.setScale(1.2f);
            // findPairs receives the slot values and cardSlotCount; the result is read at indexes
            // 0 to 2, so it must have at least three entries.
            int[] matchCounts = this.outer.cardHandScorer.findPairs(this.outer.slotCardValues, this.outer.cardSlotCount);
            // Index 2 above zero means a pair was found, and all three entries go to
            // awardTwoOfKind.
            if (matchCounts[2] > 0) {
                // The combo sound plays only when the volume is above zero; the award happens
                // either way.
                if (this.outer.soundVolume > 0.0f) {
                    this.outer.comboSound.play();
                }
                KwikMultiplayer.callAwardTwoOfKind(this.outer, matchCounts[0], matchCounts[1], matchCounts[2]);
            }
            return true;
        }
        return true;
    }
}
