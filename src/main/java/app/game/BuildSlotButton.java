package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Hand slot button. Touch down toggles the slot's top lock, either building from its pack or
 * sending it to trash.
 */
class BuildSlotButton extends Sprite {

	/** The owner. */
	final 	CardGameScene owner;
	
	/** The index. */
	private final int _index;

	BuildSlotButton(CardGameScene cardGameScene, float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager,
			int index) {

		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		
		this.owner = cardGameScene;
		this._index = index;
	}
	
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
    public boolean onAreaTouched(TouchEvent touchEvent, float localX, float localY) {
            // Only respond once for the down touch
            if (touchEvent.getAction() == 0) {	// TOUCH DOWN

            	owner.pairPlayed = false;

            	setScale(1.05f);

            	// Taps change nothing while pausedTimer is above zero, and only the down event
            	// can change the lock.
            	if (owner.pausedTimer <= 0) {

        			if (! owner.playerCardMoving[_index])
        			{
        				//==============
        				// LOCK PICK
        				//==============
        				final int packType = owner.bestCenterSlot(_index);
        				// Pack type 5 is never built. It goes to fadePlayerCard, and the slot
        				// stays unlocked.
        				if (packType != 5) {

        					// The glow sprite may be null, so it is passed to gameScene only when
        					// present.
        					if (owner.cardHighlights[_index] != null) {
        						owner.gameScene.detachChild( owner.cardHighlights[_index] );
        					}

        					owner.playerCardSprites[_index].clearEntityModifiers();
        					// The lock is set before movePlayerCardToCenter runs for this slot.
        					owner.playerCardMoving[_index] = true;
        					owner.movePlayerCardToCenter(_index, packType);
        				}
        				else {
        					if (owner.soundVolume > 0) {owner.resources.soundWrongScore.play();}
        					owner.fadePlayerCard(_index);
        				}
        			}
        			else
        			{
        				//==============
        				// CANCEL PICK
        				//==============
        				owner.playerCardMoving[_index] = false;
        			}
            	}
            }
            if (touchEvent.getAction() == 1) {
            	setScale(1f);
            }
            
        	if (owner.goalCheckEnabled == 1) {

            } 

            // Every touch is reported as consumed, whatever its type.
            return true;
    }
}
