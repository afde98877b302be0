package app.game;

import nortevio.resources.ResourceManager;

class ShowDialogRunnable implements Runnable
{
	final GameScene gameScene;

	ShowDialogRunnable(GameScene gameScene) 
	{
		this.gameScene = gameScene;
	}

	@Override
	public void run()
	{
		// Any open dialog is dismissed before the one for handlerB is shown.
		if(ResourceManager.getInstance().signInHelper != null) 
		{
			ResourceManager.getInstance().signInHelper.dismissDialog();
		}
		ResourceManager.getInstance().signInHelper.showDialog(gameScene.handlerB);
	}
}
