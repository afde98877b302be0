package app.game;

import java.util.Random;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class RandomDrawButton extends Sprite {

	/** The owner. */
	final CardGameScene owner;
	
	RandomDrawButton(CardGameScene cardGameScene, float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {

		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		
		this.owner = cardGameScene;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float localX, float localY) {
	         if (touchEvent.getAction() == 0) {	// TOUCH DOWN

	        	 clearEntityModifiers();
	        
	        	 setScale(1.5f);
	         }

	         if (touchEvent.getAction() == 1) {		// TOUCH UP
	        	
	        	setScale(1f);
	             
	        	if (owner.soundVolume > 0) {owner.resources.soundPointDrop.play();}
	        	
	        	// The done flag, check and timer apply even when pointDropCount is zero.
	        	owner.pointDropDone = 1;
	        	owner.checkAllPowersUsed();
	        	
	        	owner.disablePowerButton(15.0f, 3);

	        	if (owner.pointDropCount > 0) {
	        		
	        		owner.pointDropCountText.setText(Integer.toString(owner.pointDropCount));	
	        	
	        		// generate random amount
	    			Random rand = new Random();
	    			// nextInt(100) gives 0 to 99, so the amount is 40 to 139.
	    			int diff4 = rand.nextInt(100) + 40;
	    			
			    	int convertPoints = 0;

		    		// The score is clamped at zero. With computerScore 90 and diff4 120, the score
		    		// becomes 0 and convertPoints 90.
		    		if (owner.computerScore >= diff4) {
			    		owner.computerScore -= diff4;
		    			convertPoints = diff4;
		    		}
		    		else {
		    			convertPoints = owner.computerScore;
			    		owner.computerScore = 0;
		    		}

		    		owner.updateComputerScore(owner.computerScore);

		    		// visual
		    		owner.showPenalty(convertPoints);
		    		
		    		// button now unavailable
	        		owner.hud.detachChild(   owner.pointDropHint  );
	        	}
	       
	         }       
	         
	         return true;
	 }
}
