package app.game;

import com.velsatra.SceneManager;

class StartButton extends org.andengine.c.g.b_2 
{
	final GameScene gameScene;

	StartButton(GameScene gameScene, float pX, float pY, org.andengine.opengl.a.e pTextureRegion, CharSequence pText, org.andengine.c.g.c_2 pFont, org.andengine.opengl.d.e pVBO) 
	{
		super(pX, pY, pTextureRegion, pText, pFont, pVBO);
		this.gameScene = gameScene;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 touchEvent, float buttonX, float buttonY) 
	{
		// Only action code 0 is handled.
		if(touchEvent.e() == 0) 
		{  	      
			// In phase 1 the first press sets adFlag and asks to confirm, and later presses do
			// nothing. In other phases a press shows the engine scene.
			if(gameScene.gamePhase == 1 && gameScene.adFlag == 0) 
			{
				gameScene.adFlag = 1;
				gameScene.showQuitConfirm();
			}
			else if(!(gameScene.gamePhase == 1 && gameScene.adFlag == 1)) 
			{
				SceneManager.getInstance().toPurchase(gameScene.engine);
			}
		}
		return true;
	}

}
