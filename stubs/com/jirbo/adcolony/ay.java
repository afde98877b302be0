// Stand-in for AdColony 2.x's AdColonyVideoAd (obfuscated name): ready once its zone is configured.
package com.jirbo.adcolony;

public class ay {
	public final String zoneId;
	public int shown;

	public ay(String zoneId) {
		this.zoneId = zoneId;
	}

	// isReady
	public boolean a() {
		return t.zones.contains(zoneId);
	}

	// show
	public void e() {
		if (a()) {
			shown++;
		}
	}
}
