package com.velsatra;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class QuadMatchButton extends Sprite{
	final KwikMultiplayer outer;
	
	QuadMatchButton(final KwikMultiplayer km, float pX, float pY,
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
            // This array is replaced by the one findTriples returns, which must hold at least
            // four entries.
            int[] matchCounts = new int[4];
            matchCounts[0] = 0;
            matchCounts[1] = 0;
            matchCounts[2] = 0;
            matchCounts[3] = 0;
            matchCounts = this.outer.cardHandScorer.findTriples(this.outer.slotCardValues, this.outer.cardSlotCount);
            // Index 3 above zero means three of a kind; all four entries go to awardThreeOfKind.
            if (matchCounts[3] > 0) {
                if (this.outer.soundVolume > 0.0f) {
                    this.outer.comboSound.play();
                }
                KwikMultiplayer.access$3800(this.outer, matchCounts[0], matchCounts[1], matchCounts[2], matchCounts[3]);
            }
            return true;
        }
        return true;
    }
}
