/*
 * Touch button for the clear-deck power. A release while the game runs and stock remains spends
 * one charge, zeroes the shown opponent remaining count, tells the opponent, flashes the opponent
 * deck, starts the cooldown and shows the opponent shuffle. A one-second timer then hands the
 * flash to ClearDeckCallback and ClearDeckRunnable, which remove it on the update thread.
 */
package com.velsatra;

import app.gamedata.GameDataHelper;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class ClearDeckButton extends Sprite {
	final KwikMultiplayer outer;
	
	ClearDeckButton(final KwikMultiplayer km, float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.outer = km;
	}
	
    @Override
    public boolean onAreaTouched(final TouchEvent event, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        // Pressing enlarges the button to 1.5 and releasing restores 1.0; every event returns
        // true, so the touch is consumed even when nothing is spent.
        if (event.getAction() == TouchEvent.ACTION_DOWN)
        {
            this.setScale(1.5f);
        }
        if (event.getAction() == TouchEvent.ACTION_UP)
        {
            this.setScale(1.0f);
            
            if (!this.outer.gameOver) {
            	if (this.outer.clearDeckStock > 0) {
            		GameDataHelper gdh = new GameDataHelper(this.outer.getApplicationContext());
        			// The stored stock and clearDeckStock are lowered together.
        			gdh.reducePowerStock("cleardeck", this.outer.playerId, "1");
        			gdh.close();
            		--this.outer.clearDeckStock;
            		this.outer.clearDeckStockText.setText(Integer.toString(this.outer.clearDeckStock));
            		this.outer.opponentRemainingText.setText("0");
            		// Power id 4 stands for clear deck here and in startPowerCooldown below.
            		this.outer.sendPowerUsed(9.0f, 4, 0);
            		final Sprite flash = new Sprite(40f,50f,this.outer.clearDeckRegion, this.getVertexBufferObjectManager());
        			this.outer.opponentDeckSprite.attachChild(flash);
        			// The flash fades from alpha 1 to 0.2 over 0.7 s, so the fade ends before the
        			// 1 s timer removes it.
        			flash.registerEntityModifier(new AlphaModifier(0.7f, 1, 0.2f));
        			// The cooldown length is 15 divided by powerCooldownLevel, e.g. 5 at level 3.
        			KwikMultiplayer.callStartPowerCooldown(this.outer, 15/this.outer.powerCooldownLevel, 4);
            		final DelayModifier timer = new DelayModifier(1.0f);
                	timer.addModifierListener(new ClearDeckCallback(this, flash));
                	flash.registerEntityModifier(timer);
            		this.outer.enablePowerButtons();
            		// The shuffle duration uses integer arithmetic: strength 3 and resistance 2
            		// give 30/2 = 15.
            		KwikMultiplayer.callShowOpponentShuffle(this.outer, this.outer.powerStrengthLevel * 10/this.outer.opponentPowerResistance, false);
            	}
            }

            return true;
        }
        
        return true;
    }
}
