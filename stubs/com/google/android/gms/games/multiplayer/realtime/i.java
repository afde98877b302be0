// Stand-in for Play Games' RoomConfig.Builder (obfuscated name).
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;
import java.util.ArrayList;

public final class i {
	private final g config;

	i(g config) {
		this.config = config;
	}

	// setMessageReceivedListener
	public i a(b_2 listener) {
		config.messageListener = listener;
		return this;
	}

	// setRoomStatusUpdateListener
	public i a(l listener) {
		config.statusListener = listener;
		return this;
	}

	// setInvitationIdToAccept
	public i a(String invitationId) {
		config.invitationId = invitationId;
		return this;
	}

	// addPlayersToInvite
	public i a(ArrayList<String> playerIds) {
		config.invitees.addAll(playerIds);
		return this;
	}

	// setAutoMatchCriteria
	public i a(Bundle criteria) {
		config.autoMatchCriteria = criteria;
		return this;
	}

	// build
	public g a() {
		return config;
	}
}
