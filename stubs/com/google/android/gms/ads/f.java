// Stand-in for AdMob's AdView (obfuscated name): a plain view keeping its size, unit id, request and destroyed state.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class f extends View {
	public e adSize;
	public String adUnitId;
	public b_2 loadedRequest;
	public boolean destroyed;

	public f(Context context) {
		super(context);
	}

	public void setAdSize(e adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	// loadAd
	public void a(b_2 request) {
		if (!destroyed) {
			loadedRequest = request;
		}
	}

	public void destroy() {
		destroyed = true;
		loadedRequest = null;
	}

	// destroy, under its obfuscated name
	public void a() {
		destroy();
	}
}
