// Stand-in for Play Games' RoomStatusUpdateListener.
package com.google.android.gms.games.multiplayer.realtime;

import java.util.List;

public interface RoomStatusUpdateListener {
	void onRoomConnecting(Room room);

	void onRoomAutoMatching(Room room);

	void onConnectedToRoom(Room room);

	void onDisconnectedFromRoom(Room room);

	void onPeerInvitedToRoom(Room room, List<String> participantIds);

	void onPeerDeclined(Room room, List<String> participantIds);

	void onPeerJoined(Room room, List<String> participantIds);

	void onPeerLeft(Room room, List<String> participantIds);

	void onPeersConnected(Room room, List<String> participantIds);

	void onPeersDisconnected(Room room, List<String> participantIds);

	void onP2PConnected(String participantId);

	void onP2PDisconnected(String participantId);
}
