/*
 * Touch button for the confuse power. A release while the game runs, stock remains and no confuse
 * is active plays a sound, spends one charge and starts the cooldown. It then covers each occupied
 * opponent card with a question overlay plus a short poof sprite, and tells the opponent. A
 * duration timer on mainScene then reaches ConfuseCallback, which clears the overlays and re-arms
 * the power.
 */
package com.velsatra;

import app.gamedata.GameDataHelper;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class ConfuseButton extends Sprite {
	final KwikMultiplayer outer;
	
	ConfuseButton(final KwikMultiplayer km, float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.outer = km;
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent event, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
		// Press scales to 1.5 and release back to 1.0; every path returns true, so all touches are
		// consumed.
		if (event.getAction() == TouchEvent.ACTION_DOWN)
		{
			this.setScale(1.5f);
		}
        if (event.getAction() == TouchEvent.ACTION_UP)
        {
        	this.setScale(1.0f);
        	
        	if (!this.outer.gameOver) {
        		if (this.outer.confuseStock > 0) {
        			// opponentOverlaysDisabled stays false until ConfuseRunnable resets it, so two confuse
        			// effects cannot overlap.
        			if(!this.outer.opponentOverlaysDisabled)
        			{
        				return true;
        			}
        			if (this.outer.soundVolume > 0.0f) {
        				this.outer.poofSound.play();
        			}
        			// The stored stock and confuseStock are lowered together.
        			GameDataHelper gdh = new GameDataHelper(this.outer.getApplicationContext());
        			gdh.reducePowerStock("confusecomputer", this.outer.playerId, "1");
        			gdh.close();
            		--this.outer.confuseStock;
            		this.outer.confuseStockText.setText(Integer.toString(this.outer.confuseStock));
            		this.outer.opponentOverlaysDisabled = false;
            		// Power id 2 stands for confuse here and in sendPowerUsed below.
            		KwikMultiplayer.callStartPowerCooldown(this.outer, 15/this.outer.powerCooldownLevel, 2);
            		// Only slots that hold a card get an overlay; empty slots are skipped.
            		for(int i = 0; i < this.outer.opponentCardSlots; ++i) {
                		if(this.outer.opponentCards[i] != null) {
                			// Any existing overlay is detached before the slot's entry is
                			// replaced, so a card never carries two.
                			if(this.outer.opponentQuestionOverlays[i] != null)
                			{
                				this.outer.opponentQuestionOverlays[i].detachSelf();
                			}
                			this.outer.opponentQuestionOverlays[i] = new Sprite(35.0f, 50.0f, this.outer.questionRegion, this.getVertexBufferObjectManager());
                			this.outer.opponentCards[i].attachChild(this.outer.opponentQuestionOverlays[i]);
                			// While a freeze is running, its overlay is shown again on this slot
                			// right after the question overlay is attached.
                			if(!this.outer.opponentFreezeOverlayDisabled)
                			{
                				KwikMultiplayer.callShowOpponentFreezeOverlay(this.outer, i);
                			}
                			Sprite poofSprite = new Sprite(40f,50f,this.outer.poofRegion, this.getVertexBufferObjectManager());
    	        			poofSprite.setScale(0.6f);
    	        			this.outer.opponentCards[i].attachChild(poofSprite);
    	        			// Each poof sprite, scaled to 0.6, gets its own half-second timer on
    	        			// mainScene, and that timer's listener detaches that sprite.
    	        			final DelayModifier timer = new DelayModifier(0.5f);
    	                	timer.addModifierListener(new ConfuseDetachCallback(this, poofSprite));
    	                	this.outer.mainScene.registerEntityModifier(timer);
	            		}
            		}
            		// The confuse length uses integer arithmetic, e.g. strength 3 and resistance 4
            		// give 30/4 = 7 seconds.
            		final DelayModifier timer = new DelayModifier(this.outer.powerStrengthLevel * 10/this.outer.opponentPowerResistance);
                	timer.addModifierListener(new ConfuseCallback(this));
                	this.outer.mainScene.registerEntityModifier(timer);
                	this.outer.sendPowerUsed(9.0f, 2, 0);
        		}
        	}

            return true;
    	}
        return true;
    }
}
