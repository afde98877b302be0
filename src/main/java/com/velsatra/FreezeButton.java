/*
 * Touch button for the freeze power. A release while the game runs, stock remains and no freeze is
 * active plays a sound, spends one charge, shows a freeze overlay on every opponent slot, starts
 * the cooldown and tells the opponent. A duration timer on mainScene then reaches FreezeCallback,
 * which removes the overlays and re-arms the button.
 */
package com.velsatra;

import app.gamedata.GameDataHelper;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class FreezeButton extends Sprite{
	final KwikMultiplayer outer;
	FreezeButton(final KwikMultiplayer km, float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.outer = km;
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent event, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
		// Press scales to 1.5 and release to 1.0; all paths return true, so every touch is
		// consumed.
		if (event.getAction() == TouchEvent.ACTION_DOWN)
		{
			this.setScale(1.5f);
		}
        if (event.getAction() == TouchEvent.ACTION_UP)
        {
        	this.setScale(1.0f);
        	if(!this.outer.gameOver)
        	{
        		if(this.outer.freezeStock > 0)
        		{
        			// opponentFreezeOverlayDisabled stays false until FreezeRunnable resets it, so a second freeze
        			// cannot start while one runs.
        			if(!this.outer.opponentFreezeOverlayDisabled)
        			{
        				return true;
        			}
        			if(this.outer.soundVolume > 0.0f)
        			{
        				this.outer.freezeSound.play();
        			}
        			this.outer.opponentFreezeOverlayDisabled = false;
        			// The stored stock and freezeStock are lowered together and must stay in step.
        			GameDataHelper gdh = new GameDataHelper(this.outer.getApplicationContext());
        			gdh.reducePowerStock("freezecomputer", this.outer.playerId, "1");
        			gdh.close();
        			--this.outer.freezeStock;
        			this.outer.freezeStockText.setText(Integer.toString(this.outer.freezeStock));
        			// Unlike confuse, overlays are requested for every slot, not only for slots
        			// that hold a card.
        			for(int slot = 0; slot < this.outer.opponentCardSlots; slot++)
        			{
        				KwikMultiplayer.callShowOpponentFreezeOverlay(this.outer, slot);
        			}
        			// Power id 1 stands for freeze here and in sendPowerUsed below.
        			KwikMultiplayer.callStartPowerCooldown(this.outer, 20/this.outer.powerCooldownLevel, 1);
        			// The freeze length uses integer arithmetic, e.g. strength 2 and resistance 3
        			// give 20/3 = 6 seconds; the cooldown above is 20 divided by
        			// powerCooldownLevel.
        			final DelayModifier timer = new DelayModifier(this.outer.powerStrengthLevel * 10/this.outer.opponentPowerResistance);
		    		timer.addModifierListener(new FreezeCallback(this));
		    		this.outer.mainScene.registerEntityModifier(timer);
		    		this.outer.sendPowerUsed(9.0f, 1, 0);
        		}
        	}

            return true;
        }
        
        return true;
    }

}
