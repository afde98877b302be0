package app.game;

import com.velsatra.SceneManager;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class StartButton extends Text 
{
	final GameScene gameScene;

	StartButton(GameScene gameScene, float pX, float pY, IFont pTextureRegion, CharSequence pText, TextOptions pFont, VertexBufferObjectManager pVBO) 
	{
		super(pX, pY, pTextureRegion, pText, pFont, pVBO);
		this.gameScene = gameScene;
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float buttonX, float buttonY) 
	{
		// Only action code 0 is handled.
		if(touchEvent.getAction() == 0) 
		{  	      
			// In phase 1 the first press sets quitConfirmOpen and asks to confirm, and later presses do
			// nothing. In other phases a press shows the engine scene.
			if(gameScene.gamePhase == 1 && gameScene.quitConfirmOpen == 0) 
			{
				gameScene.quitConfirmOpen = 1;
				gameScene.showQuitConfirm();
			}
			else if(!(gameScene.gamePhase == 1 && gameScene.quitConfirmOpen == 1)) 
			{
				SceneManager.getInstance().toPurchase(gameScene.engine);
			}
		}
		return true;
	}

}
