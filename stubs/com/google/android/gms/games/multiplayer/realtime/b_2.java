// Stand-in for Play Games' RealTimeMessageReceivedListener (obfuscated name).
package com.google.android.gms.games.multiplayer.realtime;

public interface b_2 {
	void a(RealTimeMessage message);
}
