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
		// At 3 or less videoAttempts tries Chartboost, from 4 to 6 adColonyRewardedAd, and at 7 or
		// more it shows a message. Each miss increments it, moving later calls to the next tier.
		if(listener.gameScene.videoAttempts > 3) 
		{
			if(listener.gameScene.videoAttempts < 7) 
			{
				if(ResourceManager.getInstance().adColonyRewardedAd.isReady()) 
				{
					ResourceManager.getInstance().adColonyRewardedAd.show();
				}
				else 
				{
					listener.gameScene.videoAttempts++;
					listener.gameScene.scheduleRewardedVideo();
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
				listener.gameScene.videoAttempts++;
				listener.gameScene.scheduleRewardedVideo();
			}
		}
	}
}
