/*
 * Handles AdColony rewarded-video results for the game activity. On success, substrings in the
 * reward name pick which grants run: each grant is written through GameDataHelper and then a scene
 * is rebuilt through SceneManager. The name checks are independent, so a name containing both
 * "Life" and "temp" runs both branches. A failed reward only shows a message.
 */
package com.velsatra;

import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;

import app.gamedata.GameDataHelper;

class AdColonyVideoListener implements AdColonyV4VCListener {
	final KwikGameActivity activity;
	
	AdColonyVideoListener(KwikGameActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAdColonyV4VCReward(AdColonyV4VCReward reward) {
		if (reward.success()) {
			String locPoint = reward.name();
			// A "Life" reward passes the current player number to addLife and closes the helper
			// before the scene is rebuilt.
			boolean life = locPoint.contains("Life");
			if(life){
				GameDataHelper mydb = new GameDataHelper(activity.getApplicationContext());
				mydb.addLife(mydb.getCurrentPlayerNum());
				mydb.close();
				// An open promotions scene is reloaded; otherwise the game restarts, so the extra
				// life shows either way.
				if (SceneManager.getInstance().promotionScene != null) SceneManager.getInstance().reloadPromotions(activity.resources.engine);
				else SceneManager.getInstance().restartGame(activity.resources.engine);
			}
			locPoint.contains("Powers");
			boolean tempPowerUp = locPoint.contains("temp");
			
			if(tempPowerUp){
				GameDataHelper mydb = new GameDataHelper(activity.getApplicationContext());
				
				boolean rewardAds = locPoint.contains("tempADS");
				// Hiding the banner touches a view, so it is posted to the UI thread.
				if(rewardAds){
					//Switch to no ads
					activity.runOnUiThread(new HideBannerForRewardTask(this));
				}
				
				// A KwikKash reward adds reward.amount() as cash and stores the promotion value as
				// "1". Any other temp reward stores the amount itself, so an amount of 3 is stored
				// as "3".
				boolean kwikKash = locPoint.contains("KwikKash");
				if(kwikKash){
					// A second helper reads the player number, so mydb stays open for the cash and
					// promotion writes.
					GameDataHelper secondDB = new GameDataHelper(activity.getApplicationContext());
					String playerNum = secondDB.getCurrentPlayerNum();
					
					secondDB.close();
					mydb.addCash(reward.amount(), playerNum);					
					mydb.addPromotion(reward.name(), "1");
					mydb.close();
				}else{
					mydb.addPromotion(reward.name(), Integer.toString(reward.amount()));
					mydb.close();
				}
				
				// The promotions scene on screen is rebuilt to show the reward; with none current,
				// the promotions scene is opened from the menu.
				if(SceneManager.getInstance().promotionScene != null){
					SceneManager.getInstance().reloadPromotions(activity.resources.engine);
				}else{
					SceneManager.getInstance().menuToPromotions(activity.resources.engine);
				}
			}			
		} else {
			activity.resources.showMessage("Unable to load video.  Try again later.");
		}
	}
}
