/*
 * Straight button for CardGameScene. A press scales it to 1.3. A release scales it to 1.2 and asks
 * handEvaluator for a straight among playerCards up to playerHandSize. A positive result sets the
 * flash timer, plays a sound when volume is on and is passed to playStraightCombo. Unlike
 * StraightButton, it changes no counters and advances no turn.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class StraightComboButton extends Sprite {

	/** The owner. */
	final CardGameScene owner;
	
	StraightComboButton(CardGameScene cardGameScene, float pX, float pY,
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
	        	 
	             setScale(1.3f);
	         }

	         if (touchEvent.getAction() == TouchEvent.ACTION_UP) {		// TOUCH UP
        		 
	             setScale(1.2f);
	             
	        	// The 0 is overwritten by the evaluator's result right away.
	        	int combo = 0;
	        	
	            // Any positive combo counts as a match.
	            combo = owner.handEvaluator.scoreStraight(owner.playerCards, owner.playerHandSize);
	            
	            if (combo > 0) {
	                // straightFlashTimer is set to 7 before the match is resolved with the same combo
	                // value.
	                owner.straightFlashTimer = 7;

	           	    // The sound used is soundPairThreeKind, and it plays only when soundVolume is
	           	    // above zero.
	           	    if (owner.soundVolume > 0) {owner.resources.soundPairThreeKind.play();}
	           	    owner.playStraightCombo(combo);
	            }
	         } 
	         
	         // Returns true for every action, moves included, so the touch is always reported as
	         // handled.
	         return true;
	 }
}
