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
		// Any running billing operation is ended before handlerB's owned-items query starts.
		if(ResourceManager.getInstance().signInHelper != null) 
		{
			ResourceManager.getInstance().signInHelper.endAsyncOperation();
			ResourceManager.getInstance().signInHelper.queryInventory(gameScene.handlerB);
		}
	}
}
