// Stand-in for AdColony 2.x's AdColonyV4VCAd: a video shown pays the zones' reward to the listeners.
package com.jirbo.adcolony;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public class AdColonyV4VCAd {
	public final String zoneId;

	public AdColonyV4VCAd(String zoneId) {
		this.zoneId = zoneId;
	}

	public boolean isReady() {
		return AdColony.zones.contains(zoneId);
	}

	public void show() {
		if (isReady()) {
			// No video plays; the reward comes at once, not after viewing.
			AdColonyV4VCReward reward = new AdColonyV4VCReward(true, AdColony.rewardName, AdColony.rewardAmount);
			new Handler(Looper.getMainLooper()).post(() -> {
				for (AdColonyV4VCListener listener : new ArrayList<>(AdColony.listeners)) {
					listener.onAdColonyV4VCReward(reward);
				}
			});
		}
	}
}
