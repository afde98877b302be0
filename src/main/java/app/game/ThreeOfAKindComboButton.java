/*
 * Three-of-a-kind button for CardGameScene. A press scales it to 1.3. A release scales it to 1.2
 * and runs handEvaluator.findTriples on playerCards up to playerHandSize. When the fourth returned
 * entry is positive, it sets threeFlashTimer, plays a sound if volume is on and hands the four
 * entries to playThreeCombo. No turn advances and no counters change here.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class ThreeOfAKindComboButton extends Sprite {

	/** The owner. */
	final  CardGameScene owner;


	ThreeOfAKindComboButton(CardGameScene cardGameScene, float pX, float pY,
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
	             
	        	// comboResult stays all zeros unless a match is found.
	        	int[] comboResult = {0,0,0,0};
	        	int combo = 0;
	        	
	            // result needs at least four entries, because index 3 is read next.
	            int result[] = owner.handEvaluator.findTriples(owner.playerCards, owner.playerHandSize);
	            
	            // result[3] above zero is the only success test. On success, threeFlashTimer is always
	            // 7.
	            if (result[3] > 0) {
	            	combo = 7;
	                owner.threeFlashTimer = combo;
	                // comboResult now refers to the same array as result, not a copy.
	                comboResult = result;

	           	    // The sound plays only when soundVolume is above zero.
	           	    if (owner.soundVolume > 0) {owner.resources.soundPairThreeKind.play();}
	           	    // The four values are passed on in the order findTriples returned them.
	           	    owner.playThreeCombo(comboResult[0], comboResult[1], comboResult[2], comboResult[3]);
	            }
	         } 
	         
	         // Returns true for every action, so the touch is always reported as handled.
	         return true;
	 }
}
