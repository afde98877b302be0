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
		// Any running billing operation is ended first. Then the purchase the profile holds for
		// text is consumed; handlerA hears the result.
		if(ResourceManager.getInstance().signInHelper != null) 
		{
			ResourceManager.getInstance().signInHelper.endAsyncOperation();
			ResourceManager.getInstance().signInHelper.consumePurchase(profile.getPurchaseData(text), gameScene.handlerA);
		}
	}
}
