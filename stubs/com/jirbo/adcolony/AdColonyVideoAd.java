// Stand-in for AdColony 2.x's AdColonyVideoAd: ready once its zone is configured.
package com.jirbo.adcolony;

public class AdColonyVideoAd {
	public final String zoneId;
	public int shown;

	public AdColonyVideoAd(String zoneId) {
		this.zoneId = zoneId;
	}

	public boolean isReady() {
		return AdColony.zones.contains(zoneId);
	}

	public void show() {
		if (isReady()) {
			// Counts instead of playing a video.
			shown++;
		}
	}
}
