/*
 * Handles touches on the tutorial's freeze power button for the owning CardGameScene. A press
 * enlarges the button. A release clears its modifiers and records the freeze as used, then
 * restores its size. When the power can fire, the release removes the hint, freezes the computer,
 * disables the button and schedules the unfreeze, in that order. Every touch is reported as
 * consumed.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class TutorialFreezeButton extends Sprite {

	/** The owner. */
	final CardGameScene owner;
	
	TutorialFreezeButton(CardGameScene cardGameScene, float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {

		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		
		this.owner = cardGameScene;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float localX, float localY) {
	         if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {	// TOUCH DOWN

	        	 setScale(1.5f);
	         }

	         if (touchEvent.getAction() == TouchEvent.ACTION_UP) {		// TOUCH UP
        		 
	        	// Release always marks power 1 done and runs the check, even when the power cannot
	        	// fire.
	        	clearEntityModifiers();
	        	owner.freezeDone = 1;
	        	owner.checkAllPowersUsed();
	        	
	        	setScale(1f);
	        	// The power fires only with charges left and freezeButton.isVisible() true. It then starts
	        	// disablePowerButton(15.0f, 1).
	        	if (owner.freezeCount > 0 && owner.freezeButton.isVisible()) {
	        		owner.hud.detachChild(owner.freezeHint);  
	        		// freezeComputer runs before scheduleUnfreeze, so the scheduled unfreeze
	        		// always follows a freeze that has already taken effect.
	        		owner.freezeComputer();

	        		owner.disablePowerButton(15.0f, 1);
	        		
	        		owner.scheduleUnfreeze();
	        	}
	         }
	         return true;
	 }
}
