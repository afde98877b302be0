// Stand-in for AdMob's AdRequest (obfuscated name): the test devices it was built with.
package com.google.android.gms.ads;

import java.util.Set;

public final class b_2 {
	// DEVICE_ID_EMULATOR
	public static final String a = "B3EEABB8EE11C2BE770B684D95219ECB";

	public final Set<String> testDevices;

	b_2(Set<String> testDevices) {
		this.testDevices = testDevices;
	}
}
