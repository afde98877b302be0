// Stand-in for AdMob's AdView: a plain view keeping its size, unit id, request and destroyed state.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdSize adSize;
	public String adUnitId;
	public AdRequest loadedRequest;
	public boolean destroyed;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * This stub only records the request, whereas AdMob fetches an ad and shows it in the view.
	 */
	public void loadAd(AdRequest request) {
		if (!destroyed) {
			loadedRequest = request;
		}
	}

	public void destroy() {
		destroyed = true;
		loadedRequest = null;
	}
}
