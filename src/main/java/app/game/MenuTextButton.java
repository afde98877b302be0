/*
 * Text label in GameScene that serves as a quit-or-menu control. It reads gamePhase and reads and
 * sets quitConfirmOpen to choose between opening a quit confirmation through showQuitConfirm and
 * leaving for the menu.
 */
package app.game;

import com.velsatra.SceneManager;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class MenuTextButton extends Text 
{
	final GameScene gameScene;

	MenuTextButton(GameScene gameScene, float pX, float pY, IFont pFont, CharSequence pText, TextOptions pTextOptions, VertexBufferObjectManager pVBO) 
	{
		super(pX, pY, pFont, pText, pTextOptions, pVBO);
		this.gameScene = gameScene;
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY) 
	{
		// Only TouchEvent.ACTION_DOWN is handled.
		if(touchEvent.getAction() == TouchEvent.ACTION_DOWN) 
		{  	      
			// In phase 1 the first press sets quitConfirmOpen and asks to confirm, and later presses do
			// nothing. In other phases a press leaves for the main menu (SceneManager.gameToMenu).
			if(gameScene.gamePhase == 1 && gameScene.quitConfirmOpen == 0) 
			{
				gameScene.quitConfirmOpen = 1;
				gameScene.showQuitConfirm();
			}
			else if(!(gameScene.gamePhase == 1 && gameScene.quitConfirmOpen == 1)) 
			{
				// Any quitConfirmOpen value other than 0 or 1 in phase 1 also reaches here, so for
				// example 2 goes to the menu. This button never sets the flag back to 0.
				SceneManager.getInstance().gameToMenu(gameScene.engine);
			}
		}
		return true;
	}

}
