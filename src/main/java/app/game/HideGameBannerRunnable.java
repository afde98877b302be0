/*
 * Runnable for GameScene that hides the adView held by ResourceManager and then destroys it; when
 * no adView is set, it does nothing.
 */
package app.game;

import android.view.View;
import nortevio.resources.ResourceManager;

class HideGameBannerRunnable implements Runnable 
{
	final GameScene gameScene;

	HideGameBannerRunnable(GameScene gameScene) 
	{
		this.gameScene = gameScene;
	}

	@Override
	public void run() 
	{
		// GONE hides the ad view and also frees its layout space, unlike INVISIBLE.
		if(ResourceManager.getInstance().adView != null)
		{
			ResourceManager.getInstance().adView.setVisibility(View.GONE);
			ResourceManager.getInstance().adView.destroy();
		}
	}  
}
