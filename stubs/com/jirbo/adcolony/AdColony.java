// Stand-in for AdColony 2.x's AdColony entry point: configure, V4VC listeners, the zones' reward.
package com.jirbo.adcolony;

import android.app.Activity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AdColony {
	// the zones' reward setting (system properties adcolony.reward.name, adcolony.reward.amount): one "Life"
	public static String rewardName = System.getProperty("adcolony.reward.name", "Life");
	public static int rewardAmount = Integer.getInteger("adcolony.reward.amount", 1);
	static final Set<String> zones = new HashSet<>();
	static final List<AdColonyV4VCListener> listeners = new ArrayList<>();

	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
		// Zones are ready at once here; AdColony fetches ads before a zone turns ready.
		zones.addAll(Arrays.asList(zoneIds));
	}

	public static void addV4VCListener(AdColonyV4VCListener listener) {
		listeners.add(listener);
	}
}
