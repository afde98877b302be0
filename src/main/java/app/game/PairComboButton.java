/*
 * Touch button for a CardGameScene that scales up while pressed. On release it runs the hand
 * evaluator over playerCards and playerHandSize and plays a pair combo when one is reported.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class PairComboButton extends Sprite {
	final CardGameScene owner;
	PairComboButton(CardGameScene owner,float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.owner=owner;
	}
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			this.setScale(1.3f);
		}
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			this.setScale(1.2f);
			int []result;
			// findPairs must return at least three ints.
			result=owner.handEvaluator.findPairs(owner.playerCards, owner.playerHandSize);
			// Only result[2] above 0 counts; it resets pairFlashTimer to 7 and passes all three values
			// on.
			if(result[2]>0){
				owner.pairFlashTimer=7;
				// playPairCombo runs before the sound here. This handler changes no counters and
				// never advances a turn.
				owner.playPairCombo(result[0], result[1], result[2]);
				// The sound plays only when soundVolume is above 0.
				if(owner.soundVolume>0){
					owner.resources.soundPairThreeKind.play();
				}
			}
			
		}
		// Returning true marks every touch as handled, moves and cancels included.
		return true;
	}

}
