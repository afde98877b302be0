// Stand-in for Play Games' RealTimeMultiplayer: rooms, invitations and messages relayed between this process's clients.
package com.google.android.gms.games.multiplayer.realtime;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.games.multiplayer.Participant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Two auto-matched clients, or an inviter and its invitee, share a room; every callback comes on the main looper.
public final class RealTimeMultiplayer {
	public interface ReliableMessageSentCallback {
		void onRealTimeMessageSent(int statusCode, int tokenId, String recipientParticipantId);
	}

	private static final List<RoomEntry> rooms = new ArrayList<>();
	private static final Map<String, Invite> invitations = new HashMap<>();
	private static int lastId;

	public Intent getSelectOpponentsIntent(GoogleApiClient client, int minPlayers, int maxPlayers) {
		return new Intent("com.google.android.gms.games.SELECT_OPPONENTS")
				.putExtra("com.google.android.gms.games.MIN_SELECTIONS", minPlayers)
				.putExtra("com.google.android.gms.games.MAX_SELECTIONS", maxPlayers);
	}

	public Intent getWaitingRoomIntent(GoogleApiClient client, Room room, int minParticipantsToStart) {
		return new Intent("com.google.android.gms.games.SHOW_REALTIME_WAITING_ROOM")
				.putExtra("com.google.android.gms.games.ROOM_ID", room.getRoomId())
				.putExtra("com.google.android.gms.games.MIN_PARTICIPANTS_TO_START", minParticipantsToStart);
	}

	// joins a room whose auto-match place is open, or opens one, and invites the invitees
	public void create(GoogleApiClient client, RoomConfig config) {
		RoomEntry room = null;
		if (config.autoMatchCriteria != null) {
			for (RoomEntry open : rooms) {
				// Auto-matching here takes the first room with an open place whose joined players
				// are all connected, ignoring the criteria's minimum and exclusive bit mask; Play
				// Games matches players on those criteria.
				if (open.openPlaces > 0 && open.member(client) == null && open.joinedConnected()) {
					room = open;
					open.openPlaces--;
					break;
				}
			}
		}
		if (room == null) {
			room = new RoomEntry("room" + ++lastId,
					config.autoMatchCriteria == null ? 0 : config.autoMatchCriteria.getInt("max_automatch_players"));
			rooms.add(room);
		}
		Member self = room.add(client);
		self.config = config;
		RoomEntry created = room;
		// The status is always 0 here and the room lives only in this process; Play Games reports
		// failures through a nonzero status.
		post(() -> config.updateListener.onRoomCreated(0, created));
		for (String playerId : config.invitees) {
			GoogleApiClient invitee = GoogleApiClient.byPlayer.get(playerId);
			if (invitee != null && room.member(invitee) == null) {
				Invite invite = new Invite("invitation" + ++lastId, room, self, room.add(invitee));
				invitations.put(invite.id, invite);
				if (invitee.invitationListener != null) {
					post(() -> invitee.invitationListener.onInvitationReceived(invite));
				}
			}
		}
		room.connectIfComplete();
	}

	// accepts the invitation the config names
	public void join(GoogleApiClient client, RoomConfig config) {
		Invite invite = invitations.get(config.invitationId);
		if (invite == null || invite.invitee.client != client) {
			return;
		}
		invitations.remove(invite.id);
		invite.invitee.config = config;
		post(() -> config.updateListener.onJoinedRoom(0, invite.room));
		invite.room.connectIfComplete();
	}

	// the invitation is removed and the room's players hear that the invitee declined
	public void declineInvitation(GoogleApiClient client, String invitationId) {
		Invite invite = invitations.remove(invitationId);
		if (invite == null) {
			return;
		}
		invite.room.members.remove(invite.invitee);
		for (Member member : invite.room.joined()) {
			if (member.config.statusListener != null) {
				post(() -> member.config.statusListener.onPeerDeclined(invite.room, Collections.singletonList(invite.invitee.id)));
			}
		}
	}

	// the other players hear that their peer left; a room nobody is left in is closed with its invitations
	public void leave(GoogleApiClient client, RoomUpdateListener listener, String roomId) {
		RoomEntry room = null;
		for (RoomEntry entry : rooms) {
			if (entry.id.equals(roomId)) {
				room = entry;
			}
		}
		Member self = room == null ? null : room.member(client);
		if (self == null) {
			return;
		}
		RoomEntry left = room;
		room.members.remove(self);
		post(() -> listener.onLeftRoom(0, left.id));
		List<Member> others = room.joined();
		for (Member member : others) {
			if (member.config.statusListener != null) {
				post(() -> member.config.statusListener.onPeerLeft(left, Collections.singletonList(self.id)));
			}
		}
		if (others.isEmpty()) {
			rooms.remove(room);
			for (Invite invite : new ArrayList<>(invitations.values())) {
				OnInvitationReceivedListener invitee = invite.invitee.client.invitationListener;
				if (invite.room == room && invitations.remove(invite.id) != null && invitee != null) {
					post(() -> invitee.onInvitationRemoved(invite.id));
				}
			}
		}
	}

	// the bytes reach the recipient's message listener; -1 when there is no such other player
	public int sendReliableMessage(GoogleApiClient client, ReliableMessageSentCallback callback, byte[] data, String roomId, String recipientParticipantId) {
		for (RoomEntry room : rooms) {
			Member sender = room.id.equals(roomId) ? room.member(client) : null;
			if (sender == null) {
				continue;
			}
			for (Member recipient : room.joined()) {
				if (recipient != sender && recipient.id.equals(recipientParticipantId)
						&& recipient.config.messageListener != null) {
					int token = ++lastId;
					// The bytes are copied and handed to the recipient in this process, and the
					// sent callback always reports status 0; Play Games carries them over the
					// network and can report a failed send.
					RealTimeMessage message = new RealTimeMessage(data.clone());
					post(() -> recipient.config.messageListener.onRealTimeMessageReceived(message));
					if (callback != null) {
						post(() -> callback.onRealTimeMessageSent(0, token, recipientParticipantId));
					}
					return token;
				}
			}
		}
		return -1;
	}

	private static void post(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(callback);
	}

	private static final class RoomEntry implements Room {
		final String id;
		int openPlaces;
		// joined players, and invitees until they answer (their config is null)
		final List<Member> members = new ArrayList<>();
		int added;
		boolean connected;

		RoomEntry(String id, int openPlaces) {
			this.id = id;
			this.openPlaces = openPlaces;
		}

		Member add(GoogleApiClient client) {
			Member member = new Member("p_" + ++added, client);
			members.add(member);
			return member;
		}

		Member member(GoogleApiClient client) {
			for (Member member : members) {
				if (member.client == client) {
					return member;
				}
			}
			return null;
		}

		List<Member> joined() {
			List<Member> joined = new ArrayList<>();
			for (Member member : members) {
				if (member.config != null) {
					joined.add(member);
				}
			}
			return joined;
		}

		boolean joinedConnected() {
			for (Member member : joined()) {
				if (!member.client.isConnected()) {
					return false;
				}
			}
			return true;
		}

		// onRoomConnected to every player once no place is open and no invitee is left to answer
		void connectIfComplete() {
			List<Member> joined = joined();
			if (!connected && openPlaces == 0 && joined.size() == members.size() && joined.size() > 1) {
				connected = true;
				for (Member member : joined) {
					post(() -> member.config.updateListener.onRoomConnected(0, this));
				}
			}
		}

		@Override
		public String getRoomId() {
			return id;
		}

		@Override
		public String getParticipantId(String playerId) {
			for (Member member : members) {
				if (member.client.playerId.equals(playerId)) {
					return member.id;
				}
			}
			return null;
		}

		@Override
		public ArrayList<Participant> getParticipants() {
			// Invitees who have not answered are left out here; Play Games' room lists every
			// participant, each with its status.
			return new ArrayList<>(joined());
		}
	}

	private static final class Member implements Participant {
		final String id;
		final GoogleApiClient client;
		RoomConfig config;

		Member(String id, GoogleApiClient client) {
			this.id = id;
			this.client = client;
		}

		@Override
		public String getParticipantId() {
			return id;
		}

		@Override
		public String getDisplayName() {
			return client.playerName;
		}
	}

	private static final class Invite implements Invitation {
		final String id;
		final RoomEntry room;
		final Member inviter;
		final Member invitee;

		Invite(String id, RoomEntry room, Member inviter, Member invitee) {
			this.id = id;
			this.room = room;
			this.inviter = inviter;
			this.invitee = invitee;
		}

		@Override
		public String getInvitationId() {
			return id;
		}

		@Override
		public Participant getInviter() {
			return inviter;
		}
	}
}
