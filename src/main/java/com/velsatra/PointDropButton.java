/*
 * Touch button for the point-drop power. A release while the game runs and stock remains plays a
 * sound, spends one charge and starts the cooldown. It then removes a random number of points from
 * the opponent's score, refreshes both score displays, shows the drop and tells the opponent the
 * amount taken.
 */
package com.velsatra;

import app.gamedata.GameDataHelper;
import java.util.Random;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class PointDropButton extends Sprite{
	final KwikMultiplayer outer;
	PointDropButton(final KwikMultiplayer km, float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.outer = km;
	}
    
    @Override
    public boolean onAreaTouched(final TouchEvent event, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
    	// Press scales to 1.5 and release to 1.0; every path returns true.
    	if (event.getAction() == TouchEvent.ACTION_DOWN)
    	{
    		this.setScale(1.5f);
    	}
        if (event.getAction() == TouchEvent.ACTION_UP)
        {
        	this.setScale(1.0f);
        	
        	if (!this.outer.gameOver) {
        		if (this.outer.pointDropStock > 0) {
        			if (this.outer.soundVolume > 0.0f) {
        				this.outer.pointDropSound.play();
        			}
            		GameDataHelper gdh = new GameDataHelper(this.outer.getApplicationContext());
        			// The stored stock and pointDropStock are lowered together.
        			gdh.reducePowerStock("pointdropcomputer", this.outer.playerId, "1");
        			gdh.close();
            		--this.outer.pointDropStock;
            		this.outer.pointDropStockText.setText(Integer.toString(this.outer.pointDropStock));
            		// Power id 3 stands for point drop here and in sendPowerUsed below.
            		KwikMultiplayer.callStartPowerCooldown(this.outer, 10/this.outer.powerCooldownLevel, 3);
            		// The roll is 40 to 139, scaled by strength over resistance in integer
            		// arithmetic: roll 100, strength 2, resistance 3 gives 200/3 = 66.
            		int dropAmount = ((new Random().nextInt(100) + 40)*this.outer.powerStrengthLevel/this.outer.opponentPowerResistance);
            		// An opponent with 50 points facing a drop of 66 loses only 50 and ends at 0,
            		// so the score never goes below zero here.
            		if(this.outer.opponentScore >= dropAmount) {
            			this.outer.opponentScore -= dropAmount;
            		}
            		else {
            			// The drop cannot exceed the points the opponent has
                		dropAmount = this.outer.opponentScore;
            			this.outer.opponentScore = 0;
            		}
            		this.outer.updateOpponentScore();
            		this.outer.updateMyScore();
            		// dropAmount now holds the amount actually removed, and both showOpponentPointDropEffect and
            		// sendPowerUsed get it.
            		this.outer.showOpponentPointDropEffect(dropAmount);
            		this.outer.sendPowerUsed(9.0f, 3, dropAmount);
        		}
        	}

        	return true;
        }
        
        return true;
    }
}
