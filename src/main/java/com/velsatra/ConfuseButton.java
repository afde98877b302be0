package com.velsatra;

import app.gamedata.GameDataHelper;

class ConfuseButton extends org.andengine.c.f.a_2 {
	final KwikMultiplayer outer;
	
	ConfuseButton(final KwikMultiplayer km, float pX, float pY,
			org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.outer = km;
	}
	
	@Override
	public boolean a(final org.andengine.input.a.a_2 event, final float n, final float n2){
		if (event.e() == 0)
		{
			this.e(1.5f);
		}
        if (event.e() == 1)
        {
        	this.e(1.0f);
        	
        	if (!this.outer.gameOver) {
        		if (this.outer.confuseStock > 0) {
        			// opponentOverlaysDisabled stays false until ConfuseRunnable resets it, so two confuse
        			// effects cannot overlap.
        			if(!this.outer.opponentOverlaysDisabled)
        			{
        				return true;
        			}
        			if (this.outer.soundVolume > 0.0f) {
        				this.outer.poofSound.d();
        			}
        			// The stored stock and confuseStock are lowered together.
        			GameDataHelper gdh = new GameDataHelper(this.outer.getApplicationContext());
        			gdh.reducePowerStock("confusecomputer", this.outer.playerId, "1");
        			gdh.close();
            		final KwikMultiplayer outer = this.outer;
            		--outer.confuseStock;
            		this.outer.confuseStockText.a(Integer.toString(this.outer.confuseStock));
            		this.outer.opponentOverlaysDisabled = false;
            		// Power id 2 stands for confuse here and in sendPowerUsed below.
            		KwikMultiplayer.access$2900(this.outer, 15/this.outer.powerCooldownLevel, 2);
            		for(int i = 0; i < this.outer.opponentCardSlots; ++i) {
                		// Computers without an area get no sprite, no freeze and no effect timer.
                		if(this.outer.opponentCards[i] != null) {
                			// The old sprite is handled before its slot is overwritten, because
                			// afterwards no reference to it remains.
                			if(this.outer.opponentQuestionOverlays[i] != null)
                			{
                				this.outer.opponentQuestionOverlays[i].r();
                			}
                			this.outer.opponentQuestionOverlays[i] = new org.andengine.c.f.a_2(35.0f, 50.0f, this.outer.questionRegion, this.Y());
                			this.outer.opponentCards[i].d(this.outer.opponentQuestionOverlays[i]);
                			// While a freeze is running, confusing a computer also freezes it.
                			if(!this.outer.opponentFreezeOverlayDisabled)
                			{
                				KwikMultiplayer.access$5200(this.outer, i);
                			}
                			org.andengine.c.f.a_2 s = new org.andengine.c.f.a_2(40f,50f,this.outer.poofRegion, this.Y());
    	        			s.e(0.6f);
    	        			this.outer.opponentCards[i].d(s);
    	        			// Each effect sprite gets its own 0.5 timer, and that timer removes
    	        			// only that sprite.
    	        			final org.andengine.c.a.b_2 timer = new org.andengine.c.a.b_2(0.5f);
    	                	timer.a(new ConfuseDetachCallback(this, s));
    	                	this.outer.mainScene.a(timer);
	            		}
            		}
            		// This uses the same integer-first length as the freeze timer: numerator 3 and
            		// denominator 2 give 15.
            		final org.andengine.c.a.b_2 timer = new org.andengine.c.a.b_2(this.outer.powerStrengthLevel * 10/this.outer.opponentPowerResistance);
                	timer.a(new ConfuseCallback(this));
                	outer.mainScene.a(timer);
                	this.outer.sendPowerUsed(9.0f, 2, 0);
        		}
        	}

            return true;
    	}
        return true;
    }
}
