// Stand-in for Play Games' RealTimeMessage: the bytes another client of the room sent.
package com.google.android.gms.games.multiplayer.realtime;

public final class RealTimeMessage {
	private final byte[] data;

	RealTimeMessage(byte[] data) {
		this.data = data;
	}

	public byte[] getMessageData() {
		return data;
	}
}
