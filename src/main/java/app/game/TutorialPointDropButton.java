/*
 * Handles the tutorial's point-drop power button. A release plays a sound, records the power as
 * used and disables the button. With charges left, it also takes a random amount from the
 * computer's score, shows the penalty and removes the hint. The score change is clamped so
 * computerScore never goes below zero.
 */
package app.game;

import java.util.Random;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class TutorialPointDropButton extends Sprite {

	/** The owner. */
	final CardGameScene owner;
	
	TutorialPointDropButton(CardGameScene cardGameScene, float pX, float pY,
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

	        	 // Running modifiers are cleared so an effect on the button cannot overwrite the
	        	 // 1.5 press scale.
	        	 clearEntityModifiers();
	        
	        	 setScale(1.5f);
	         }

	         if (touchEvent.getAction() == TouchEvent.ACTION_UP) {		// TOUCH UP
	        	
	        	setScale(1f);
	             
	        	if (owner.soundVolume > 0) {owner.resources.soundPointDrop.play();}
	        	
	        	// The done flag, check and timer apply even when pointDropCount is zero.
	        	owner.pointDropDone = 1;
	        	owner.checkAllPowersUsed();
	        	
	        	// disablePowerButton runs before the charge check, so the button is disabled after
	        	// any release.
	        	owner.disablePowerButton(15.0f, 3);

	        	if (owner.pointDropCount > 0) {
	        		
	        		owner.pointDropCountText.setText(Integer.toString(owner.pointDropCount));	
	        	
	        		// generate random amount
	    			// nextInt(100) gives 0 to 99, so the amount is 40 to 139.
	    			int pointDrop = new Random().nextInt(100) + 40;
	    			
			    	int pointsTaken = 0;

		    		// The score is clamped at zero. With computerScore 90 and pointDrop 120, the score
		    		// becomes 0 and pointsTaken 90.
		    		if (owner.computerScore >= pointDrop) {
			    		owner.computerScore -= pointDrop;
		    			// With computerScore 200 and pointDrop 75, this branch leaves the score at
		    			// 125 and pointsTaken at 75.
		    			pointsTaken = pointDrop;
		    		}
		    		else {
		    			// pointsTaken is read before the score is zeroed, so it holds the score
		    			// that was actually removed.
		    			pointsTaken = owner.computerScore;
			    		owner.computerScore = 0;
		    		}

		    		// The scene's score display is refreshed from computerScore only after the
		    		// clamping above.
		    		owner.updateComputerScore(owner.computerScore);

		    		// visual
		    		owner.showPenalty(pointsTaken);
		    		
		    		// button now unavailable
	        		owner.hud.detachChild(   owner.pointDropHint  );
	        	}
	       
	         }       
	         
	         return true;
	 }
}
