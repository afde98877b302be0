package com.velsatra;

import com.jirbo.adcolony.aw;
import com.jirbo.adcolony.ax;

class MultiplayerAdListener implements aw {
	final KwikMultiplayer multiplayer;
	
	MultiplayerAdListener(KwikMultiplayer multiplayer) {
		this.multiplayer = multiplayer;
	}
	
	@Override
	public void a(ax reward) {
		reward.a();
	}
}
