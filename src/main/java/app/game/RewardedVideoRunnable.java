package app.game;

import com.chartboost.sdk.Chartboost;
import nortevio.resources.ResourceManager;

class RewardedVideoRunnable implements Runnable 
{
	final RewardedVideoListener listener;

	RewardedVideoRunnable(RewardedVideoListener listener) 
	{
		this.listener = listener;
	}

	@Override
	public void run() 
	{
		// At 3 or less scoreCounter tries Chartboost, from 4 to 6 adColonyListener, and at 7 or
		// more it shows a message. Each miss increments it, moving later calls to the next tier.
		if(listener.gameScene.scoreCounter > 3) 
		{
			if(listener.gameScene.scoreCounter < 7) 
			{
				if(ResourceManager.getInstance().adColonyListener.isReady()) 
				{
					ResourceManager.getInstance().adColonyListener.show();
				}
				else 
				{
					listener.gameScene.scoreCounter++;
					listener.gameScene.fadeOutScene();
				}
			}
			else 
			{
				listener.gameScene.resources.showMessage("Unable to load video.  Try again later.");
			}
		}
		else 
		{
			if(Chartboost.hasRewardedVideo("Game Over")) 
			{
				Chartboost.showRewardedVideo("Game Over");
			}
			else 
			{
				listener.gameScene.scoreCounter++;
				listener.gameScene.fadeOutScene();
			}
		}
	}
}
