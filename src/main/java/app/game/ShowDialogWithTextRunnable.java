package app.game;

import cards.PlayerProfile;
import nortevio.resources.ResourceManager;

class ShowDialogWithTextRunnable implements Runnable 
{
	final GameScene gameScene;
	private final PlayerProfile profile;
	private final String text;

	ShowDialogWithTextRunnable(GameScene gameScene, PlayerProfile profile, String text) 
	{
		this.gameScene = gameScene;
		this.profile = profile;
		this.text = text;
	}

	@Override
	public void run() 
	{
		// Any open dialog is dismissed first. The new one shows the text passed through
		// profile.formatText and uses handlerA.
		if(ResourceManager.getInstance().signInHelper != null) 
		{
			ResourceManager.getInstance().signInHelper.dismissDialog();
		}
		ResourceManager.getInstance().signInHelper.showDialog(profile.formatText(text), gameScene.handlerA);
	}
}
