/*
 * Receives Chartboost ad callbacks for the game activity; most of them are empty. While an
 * interstitial is displayed the background music is muted, and when it closes the volume is
 * restored from the player's saved setting. Both steps act on
 * activity.resources.soundNorteVioMusic. A completed rewarded video grants either a power-up or a
 * life. Each should* method returns true, so this listener never blocks a request or display of
 * any ad type.
 */
package com.velsatra;

import android.database.Cursor;

import app.gamedata.GameDataHelper;

import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError.CBClickError;
import com.chartboost.sdk.Model.CBError.CBImpressionError;

class ChartboostListener extends ChartboostDelegate {
	final KwikGameActivity activity;

	ChartboostListener(KwikGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void didCacheInterstitial(String arg0) {
	}

	@Override
	public void didCacheMoreApps(String arg0) {
	}

	@Override
	public void didClickInterstitial(String arg0) {
	}

	@Override
	public void didClickMoreApps(String arg0) {
	}

	@Override
	public void didCloseInterstitial(String location) {
		// Resets the player's advertising count, then derives the music volume. A stored
		// musicsound of "4" gives 4 / 10 = 0.4; with an empty player number the default 0.4 is
		// kept.
		GameDataHelper mydb = new GameDataHelper(activity.getApplicationContext());
		String playerNum = mydb.getCurrentPlayerNum();
		float musicVolume = 0.4F;
		mydb.resetAdvertisingCount(playerNum);
		
		// An empty player number skips the cursor read, so no player row is loaded.
		if(!"".equals(playerNum)){
			Cursor soundCursor = mydb.loadPlayerInfo(playerNum);

			musicVolume = Float.parseFloat(soundCursor.getString(soundCursor
					.getColumnIndex("musicsound"))) / 10.0F;
			soundCursor.close();
		}
		mydb.close();
		// Volume is restored only while music is playing and the volume is above zero. A saved
		// setting of 0 therefore leaves the music muted, as set in didDisplayInterstitial.
		if ((activity.resources != null) && (activity.resources.soundNorteVioMusic.isPlaying()) && (musicVolume > 0.0F)) {
			activity.resources.soundNorteVioMusic.setVolume(musicVolume);
		}
	}

	@Override
	public void didCloseMoreApps(String location) {
	}

	@Override
	public void didDismissInterstitial(String location) {
	}

	@Override
	public void didDismissMoreApps(String location) {
	}

	@Override
	public void didFailToLoadInterstitial(String arg0, CBImpressionError arg1) {
	}

	@Override
	public void didFailToLoadMoreApps(String arg0, CBImpressionError arg1) {
	}

	@Override
	public void didFailToLoadRewardedVideo(String location, CBImpressionError error) {
	}

	@Override
	public void didFailToRecordClick(String uri, CBClickError error) {
	}
	
	@Override
	public void didCacheRewardedVideo(String location) {
	}

	@Override
	public void didClickRewardedVideo(String location) {
	}

	@Override
	public void didCloseRewardedVideo(String location) {
	}

	@Override
	public void didCompleteRewardedVideo(String location, int reward) {
		// A location containing "Default" grants a power-up through the posted task. Any other
		// location adds a life and starts the level again.
		boolean powerUpReward = location.contains("Default");
		if(powerUpReward){
			activity.runOnUpdateThread(new RefreshPromotionsTask(this));
		}else{//Life
			// The life is written and the helper closed before the game restarts.
			GameDataHelper mydb = new GameDataHelper(activity.getApplicationContext());
			mydb.addLife(mydb.getCurrentPlayerNum());
			mydb.close();
			SceneManager.getInstance().restartGame(activity.resources.engine);			
		}
	}

	@Override
	public void didDismissRewardedVideo(String location) {
	}

	/**
	 * Mutes the music while the interstitial shows; didCloseInterstitial sets the volume back.
	 */
	@Override
	public void didDisplayInterstitial(String arg0) {
		if ((activity.resources != null) && (activity.resources.soundNorteVioMusic.isPlaying()))
			activity.resources.soundNorteVioMusic.setVolume(0.0F);
	}

	@Override
	public void didDisplayMoreApps(String arg0) {
	}

	@Override
	public void didDisplayRewardedVideo(String location) {
	}

	/**
	 * The five should* methods below each return true unconditionally.
	 */
	@Override
	public boolean shouldDisplayInterstitial(String paramString) {
		return true;
	}

	@Override
	public boolean shouldDisplayMoreApps(String location) {
		return true;
	}

	@Override
	public boolean shouldDisplayRewardedVideo(String location) {
		return true;
	}

	@Override
	public boolean shouldRequestInterstitial(String location) {
		return true;
	}

	@Override
	public boolean shouldRequestMoreApps(String location) {
		return true;
	}

	@Override
	public void willDisplayVideo(String location) {
	}
}
