/*
 * HUD button that, on release, scores the current card slots as a flush. When the score is
 * positive, it plays the combo sound and awards the score.
 */
package com.velsatra;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class FlushButton extends Sprite{
	/**
	 * Supplies the scorer, the slot values and count, the sound volume, the combo sound and
	 * awardFlush.
	 */
	final KwikMultiplayer outer;
	
	FlushButton(final KwikMultiplayer km, float pX, float pY,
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
            // A press grows the button to 1.3 and a release sets it to 1.2, so a tap shows a brief
            // enlargement.
            this.setScale(1.3f);
        }
        if (event.getAction() == TouchEvent.ACTION_UP)
        {
            this.setScale(1.2f);
            final int flushValue = this.outer.cardHandScorer.scoreFlush(this.outer.slotCardValues, this.outer.cardSlotCount);
            // A value of zero or less means no chain; otherwise it goes straight to
            // awardFlush.
            if (flushValue > 0) {
                // At zero volume the sound is skipped, but the flush is still awarded below.
                if (this.outer.soundVolume > 0.0f) {
                    this.outer.comboSound.play();
                }
                this.outer.awardFlush(flushValue);
            }
            return true;
        }
        return true;
    }
}
