// Stand-in for Play Games' RoomConfig (obfuscated name): listeners, invitation, invitees and auto-match criteria.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;
import java.util.ArrayList;

public final class g {
	final m updateListener;
	b_2 messageListener;
	l statusListener;
	String invitationId;
	final ArrayList<String> invitees = new ArrayList<>();
	Bundle autoMatchCriteria;

	g(m updateListener) {
		this.updateListener = updateListener;
	}

	// builder
	public static i a(m updateListener) {
		return new i(new g(updateListener));
	}

	// createAutoMatchCriteria
	public static Bundle a(int minAutoMatchPlayers, int maxAutoMatchPlayers, long exclusiveBitMask) {
		Bundle criteria = new Bundle();
		criteria.putInt("min_automatch_players", minAutoMatchPlayers);
		criteria.putInt("max_automatch_players", maxAutoMatchPlayers);
		criteria.putLong("exclusive_bit_mask", exclusiveBitMask);
		return criteria;
	}
}
