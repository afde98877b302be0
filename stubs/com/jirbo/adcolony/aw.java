// Stand-in for AdColony 2.x's AdColonyV4VCListener (obfuscated name): onAdColonyV4VCReward.
package com.jirbo.adcolony;

public interface aw {
	void a(ax reward);
}
