/*
 * Handles touches on the tutorial's confuse power button, working only through fields and methods
 * of the owning CardGameScene. A press stops the button's running modifiers and enlarges it. A
 * release restores its size. When the power can fire, the release also removes the hint and sets
 * the confuse flags. It then disables the button and puts a cast effect and a marker on each
 * bottom card. scheduleConfuseEnd is called last, after every card has its marker.
 */
package app.game;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class TutorialConfuseButton extends Sprite {

	/** The owner. */
	final CardGameScene owner;
	
	TutorialConfuseButton(CardGameScene cardGameScene, float pX, float pY,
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

	        	 // Running modifiers are cleared first so an effect already on the button cannot
	        	 // overwrite the 1.5 press scale.
	        	 clearEntityModifiers();
	        
	        	 setScale(1.5f);
	         }

	         if (touchEvent.getAction() == TouchEvent.ACTION_UP) {		// TOUCH UP
	        	
	        	 setScale(1f);
	        	 
		        // The power fires only with charges left and confuseButton.isVisible() true. Unlike the other
		        // power buttons, confuseDone is set only inside this branch.
		        if (owner.confuseCount > 0 && owner.confuseButton.isVisible()) {
	        		owner.hud.detachChild(owner.confuseHint);  

	        		owner.confuseDone = 1;
	        		owner.checkAllPowersUsed();

	        		owner.confuseCountText.setText(Integer.toString(owner.confuseCount));	

	        		// computerRandomMode is set here and cleared by PowerExpiryTask.
	        		owner.computerRandomMode = true;

	        		// The button is disabled before the cards are marked, so it cannot fire again
	        		// while the loop runs.
	        		owner.disablePowerButton(15.0f, 2);

	        	    for (int i=0; i<owner.computerHandSize; i++) {
	        	    	// Cards with value 65 are skipped. Every other bottom card gets a cast
	        	    	// effect and a new confuseMarkers marker.
	        	    	if (
	        	    		(owner.computerCards[i] != 65)
	        	    	   ) 
	        	    	{
	        	    		// Any earlier marker goes through detachSelf() before being replaced, so each
	        	    		// card holds one.
	        	    		if (owner.confuseMarkers[i] != null) {owner.confuseMarkers[i].detachSelf();} 

	        	    		// The effect is a child of the card sprite at local (40, 50), so it
	        	    		// follows the card if the card moves.
	        	    		final Sprite castSprite = new Sprite(40, 50, owner.resources.pointsPoof, 
	        						   owner.vboManager);
	        	    		castSprite.setScale(0.7f);
	        	    		owner.computerCardSprites[i].attachChild(castSprite);
	        	    		
	        	    		// The new marker is stored in confuseMarkers[i] so a later cast on the
	        	    		// same slot can find it and detach it first.
	        	    		owner.confuseMarkers[i] = new Sprite(35, 50, owner.resources.pointsQuestion,  
	        	        	    	 owner.vboManager);  
	        	    		owner.computerCardSprites[i].attachChild(owner.confuseMarkers[i]);
	        	    		
	        	    		if (owner.soundVolume > 0) {owner.resources.soundTransformPoof.play();}
	        	    		
	        	    		// schedule removal of casting FX
	        	    		final DelayModifier removeDelay = new DelayModifier(0.5f); 
	        	    		// Each effect gets its own 0.5 delay, and its RemoveFxListener removes
	        	    		// just that effect.
	        	    		removeDelay.addModifierListener(new RemoveFxListener(this, castSprite));
	        	    		// The delay is registered on gameScene rather than on the card sprite,
	        	    		// so clearing the card's modifiers does not drop the effect's removal.
	        	    		owner.gameScene.registerEntityModifier(removeDelay);
	        	    	}
	        	    }

	        	    // Called once after the loop, so the end is scheduled only after every
	        	    // eligible card has been marked.
	        	    owner.scheduleConfuseEnd();

	        	    // This early return gives the same result as the final return.
	        	    return true;
		        }

	         }
	         
	         return true;
	 }
}
