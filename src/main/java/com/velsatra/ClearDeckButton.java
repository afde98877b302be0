package com.velsatra;

import app.gamedata.GameDataHelper;

class ClearDeckButton extends org.andengine.c.f.a_2 {
	final KwikMultiplayer outer;
	
	ClearDeckButton(final KwikMultiplayer km, float pX, float pY,
			org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.outer = km;
	}
	
    @Override
    public boolean a(final org.andengine.input.a.a_2 event, final float n, final float n2)
    {
        if (event.e() == 0)
        {
            this.e(1.5f);
        }
        if (event.e() == 1)
        {
            this.e(1.0f);
            
            // There is no ready flag, so each use with stock left clears the deck again.
            if (!this.outer.gameOver) {
            	if (this.outer.clearDeckStock > 0) {
            		GameDataHelper gdh = new GameDataHelper(this.outer.getApplicationContext());
        			// The stored stock and clearDeckStock are lowered together.
        			gdh.reducePowerStock("cleardeck", this.outer.playerId, "1");
        			gdh.close();
            		final KwikMultiplayer outer = this.outer;
            		--outer.clearDeckStock;
            		this.outer.clearDeckStockText.a(Integer.toString(this.outer.clearDeckStock));
            		// The deck count label is set straight to 0 rather than read from the deck.
            		this.outer.opponentRemainingText.a("0");
            		// Power id 4 stands for clear deck here and in startPowerCooldown below.
            		this.outer.sendPowerUsed(9.0f, 4, 0);
            		final org.andengine.c.f.a_2 flash = new org.andengine.c.f.a_2(40f,50f,this.outer.clearDeckRegion, this.Y());
        			this.outer.opponentDeckSprite.d(flash);
        			flash.a(new org.andengine.c.a.a_2(0.7f, 1, 0.2f));
        			KwikMultiplayer.access$2900(this.outer, 15/this.outer.powerCooldownLevel, 4);
            		final org.andengine.c.a.b_2 timer = new org.andengine.c.a.b_2(1.0f);
                	timer.a(new ClearDeckCallback(this, flash));
                	// This timer is registered on the flash sprite, not on mainScene like the
                	// other power timers.
                	flash.a(timer);
            		this.outer.enablePowerButtons();
            		// The delay uses the same integer-first formula: numerator 3 and denominator 2
            		// give 15.
            		KwikMultiplayer.access$3200(this.outer, this.outer.powerStrengthLevel * 10/this.outer.opponentPowerResistance, false);
            	}
            }

            return true;
        }
        
        return true;
    }
}
