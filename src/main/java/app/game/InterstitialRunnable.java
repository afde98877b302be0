package app.game;

import com.chartboost.sdk.Chartboost;
import app.gamedata.GameDataHelper;
import nortevio.resources.ResourceManager;

class InterstitialRunnable implements Runnable 
{
	final InterstitialListener listener;

	InterstitialRunnable(InterstitialListener listener) 
	{
		this.listener = listener;
	}

	@Override
	public void run() 
	{
		// At 3 or less advertisingCount tries Chartboost, from 4 to 6 adColonyAd, and at 7 or more it
		// does nothing. Only a Chartboost miss increments it.
		if(listener.gameScene.advertisingCount > 3) 
		{
			if(listener.gameScene.advertisingCount < 7) 
			{
				if(ResourceManager.getInstance().adColonyAd.isReady()) 
				{
					// quitConfirmOpen is set before the ad, which makes later MenuTextButton presses do
					// nothing.
					if(listener.gameScene.gamePhase == 1) 
					{
						listener.gameScene.quitConfirmOpen = 1;
						listener.gameScene.showQuitConfirm();
					}
					GameDataHelper data = new GameDataHelper(ResourceManager.getInstance().context); 
					data.resetAdvertisingCount(listener.gameScene.saveKey);
					data.close();	
					ResourceManager.getInstance().adColonyAd.show();
				}
			}
		}
		else 
		{
			if(Chartboost.hasInterstitial("Default")) 
			{
				if(listener.gameScene.gamePhase == 1) 
				{
					listener.gameScene.quitConfirmOpen = 1;
					listener.gameScene.showQuitConfirm();
				}
				Chartboost.showInterstitial("Default");
			}
			else 
			{
				listener.gameScene.advertisingCount++;
				listener.gameScene.scheduleInterstitial();
			}
		}
	}  
}
