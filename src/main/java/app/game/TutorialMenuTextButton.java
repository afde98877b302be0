/*
 * Lets a text label in the tutorial act as the back/menu control. Each press reads and advances
 * owner.backDialogState, a field it shares with the quit dialog's No button. Only ACTION_DOWN does
 * anything, and every touch is reported as consumed.
 */
package app.game;

import com.velsatra.SceneManager;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class TutorialMenuTextButton extends Text {
	final CardGameScene owner;
	
	TutorialMenuTextButton(CardGameScene owner,float pX, float pY, IFont pFont, CharSequence pText, TextOptions pTextOptions,
			VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pFont, pText,pTextOptions, pSpriteVertexBufferObject);
		this.owner=owner;
	}
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// backDialogState 0 opens the dialog and moves to 1, and 1 ignores presses. Any other value
		// shows the ad and quits. TutorialQuitNoButton sets it back to 0.
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			if(owner.backDialogState==0){
				owner.showQuitDialog();
				// The state is raised only after showQuitDialog, so later presses fall into the
				// ignoring branch until the No button resets it.
				owner.backDialogState=1;
			}else if(owner.backDialogState==1){
				// quit dialog is already open
			}else{
				
				owner.hideAd();
				// hideAd is called before tutorialToMenu, so it runs while the tutorial scene is
				// still current.
				SceneManager.getInstance().tutorialToMenu(owner.engine);
				
			}

		}
		return true;
	}

}
