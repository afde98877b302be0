// Stand-in for AdMob's AdRequest.Builder (obfuscated name).
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public final class d_2 {
	private final Set<String> testDevices = new HashSet<>();

	// addTestDevice
	public d_2 b(String deviceId) {
		testDevices.add(deviceId);
		return this;
	}

	// build
	public b_2 a() {
		return new b_2(new HashSet<>(testDevices));
	}
}
