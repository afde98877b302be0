// Stand-in for AdMob's AdSize (obfuscated name); g is SMART_BANNER (full width, automatic height).
package com.google.android.gms.ads;

public final class e {
	public static final e g = new e(-1, -2);

	public final int width;
	public final int height;

	private e(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
