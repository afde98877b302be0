// Stand-in for AdColony 2.x's AdColonyV4VCAd (obfuscated name): a video shown pays the zones' reward to the listeners.
package com.jirbo.adcolony;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public class at {
	public final String zoneId;

	public at(String zoneId) {
		this.zoneId = zoneId;
	}

	// isReady
	public boolean a() {
		return t.zones.contains(zoneId);
	}

	// show
	public void i() {
		if (a()) {
			ax reward = new ax(true, t.rewardName, t.rewardAmount);
			new Handler(Looper.getMainLooper()).post(() -> {
				for (aw listener : new ArrayList<>(t.listeners)) {
					listener.a(reward);
				}
			});
		}
	}
}
