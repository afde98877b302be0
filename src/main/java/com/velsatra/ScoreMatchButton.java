package com.velsatra;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class ScoreMatchButton extends Sprite{
	final KwikMultiplayer outer;
	
	ScoreMatchButton(final KwikMultiplayer km, float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.outer = km;
	}
    @Override
    public boolean onAreaTouched(final TouchEvent event, final float n, final float n2)
    {
        // Every event code returns true, so no event passes through this button.
        if (event.getAction() == 0)
        {
            this.setScale(1.3f);
        }
        if (event.getAction() == 1)
        {
            this.setScale(1.2f);
            final int matchValue = this.outer.cardHandScorer.scoreStraight(this.outer.slotCardValues, this.outer.cardSlotCount);
            // A value of zero or less means no match; otherwise it goes straight to
            // awardStraight.
            if (matchValue > 0) {
                if (this.outer.soundVolume > 0.0f) {
                    this.outer.comboSound.play();
                }
                this.outer.awardStraight(matchValue);
            }
            return true;
        }
        return true;
    }
}
