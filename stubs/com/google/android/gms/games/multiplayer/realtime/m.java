// Stand-in for Play Games' RoomUpdateListener (obfuscated name): onRoomCreated, onJoinedRoom, onRoomConnected, onLeftRoom.
package com.google.android.gms.games.multiplayer.realtime;

public interface m {
	void a(int statusCode, Room room);

	void b(int statusCode, Room room);

	void c(int statusCode, Room room);

	void a(int statusCode, String roomId);
}
