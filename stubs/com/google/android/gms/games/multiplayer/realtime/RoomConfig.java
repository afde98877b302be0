// Stand-in for Play Games' RoomConfig and its Builder: listeners, invitation, invitees and auto-match criteria.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;
import java.util.ArrayList;

public final class RoomConfig {
	final RoomUpdateListener updateListener;
	RealTimeMessageReceivedListener messageListener;
	RoomStatusUpdateListener statusListener;
	String invitationId;
	final ArrayList<String> invitees = new ArrayList<>();
	Bundle autoMatchCriteria;

	RoomConfig(RoomUpdateListener updateListener) {
		this.updateListener = updateListener;
	}

	public static Builder builder(RoomUpdateListener updateListener) {
		return new Builder(new RoomConfig(updateListener));
	}

	public static Bundle createAutoMatchCriteria(int minAutoMatchPlayers, int maxAutoMatchPlayers, long exclusiveBitMask) {
		Bundle criteria = new Bundle();
		criteria.putInt("min_automatch_players", minAutoMatchPlayers);
		criteria.putInt("max_automatch_players", maxAutoMatchPlayers);
		criteria.putLong("exclusive_bit_mask", exclusiveBitMask);
		return criteria;
	}

	public static final class Builder {
		private final RoomConfig config;

		Builder(RoomConfig config) {
			this.config = config;
		}

		public Builder setMessageReceivedListener(RealTimeMessageReceivedListener listener) {
			config.messageListener = listener;
			return this;
		}

		public Builder setRoomStatusUpdateListener(RoomStatusUpdateListener listener) {
			config.statusListener = listener;
			return this;
		}

		public Builder setInvitationIdToAccept(String invitationId) {
			config.invitationId = invitationId;
			return this;
		}

		public Builder addPlayersToInvite(ArrayList<String> playerIds) {
			config.invitees.addAll(playerIds);
			return this;
		}

		public Builder setAutoMatchCriteria(Bundle criteria) {
			config.autoMatchCriteria = criteria;
			return this;
		}

		public RoomConfig build() {
			// The builder keeps filling one config and returns that same object, so setters called
			// after build() change the built config; Play Games' builder makes a new config on
			// each build.
			return config;
		}
	}
}
