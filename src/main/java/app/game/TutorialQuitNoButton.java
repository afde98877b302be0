/*
 * Handles the quit dialog's No button in the tutorial. A press resets owner.backDialogState to 0
 * and hides the dialog, returning the shared state to the one TutorialMenuTextButton checks first.
 * Every touch is consumed.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class TutorialQuitNoButton extends Sprite {
	final CardGameScene owner;
	TutorialQuitNoButton(CardGameScene owner,float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.owner=owner;
	}
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Acts on press; backDialogState 0 lets TutorialMenuTextButton open the quit dialog again on its next
		// press.
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			owner.backDialogState=0;
			// The state is reset before the dialog is hidden, so it is already 0 once the dialog
			// is gone.
			owner.hideQuitDialog();
		}
		return true;
	}

}
