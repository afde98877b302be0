/*
 * AdColony rewarded-video listener for the multiplayer screen; it calls reward.success() and drops
 * the result, so a reward changes no state here.
 */
package com.velsatra;

import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;

class MultiplayerAdListener implements AdColonyV4VCListener {
	final KwikMultiplayer multiplayer;
	
	MultiplayerAdListener(KwikMultiplayer multiplayer) {
		this.multiplayer = multiplayer;
	}
	
	@Override
	public void onAdColonyV4VCReward(AdColonyV4VCReward reward) {
		reward.success();
	}
}
