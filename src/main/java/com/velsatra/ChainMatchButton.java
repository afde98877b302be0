package com.velsatra;

class ChainMatchButton extends org.andengine.c.f.a_2{
	final KwikMultiplayer outer;
	
	ChainMatchButton(final KwikMultiplayer km, float pX, float pY,
			org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.outer = km;
	}
    @Override
    public boolean a(final org.andengine.input.a.a_2 event, final float n, final float n2)
    {
        // Every event code returns true, so no event passes through this button.
        if (event.e() == 0)
        {
            this.e(1.3f);
        }
        if (event.e() == 1)
        {
            this.e(1.2f);
            final int chainValue = this.outer.cardHandScorer.scoreOfAKind(this.outer.slotCardValues, this.outer.cardSlotCount);
            // A value of zero or less means no chain; otherwise it goes straight to
            // awardFlush.
            if (chainValue > 0) {
                if (this.outer.soundVolume > 0.0f) {
                    this.outer.comboSound.d();
                }
                this.outer.awardFlush(chainValue);
            }
            return true;
        }
        return true;
    }
}
