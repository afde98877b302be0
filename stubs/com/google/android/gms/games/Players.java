// Stand-in for Play Games' Players: the client's stand-in player.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Players {
	public String getCurrentPlayerId(GoogleApiClient client) {
		// This is the id made when the client was built, such as player1.
		return client.playerId;
	}
}
