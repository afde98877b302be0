// Stand-in for Play Games' OnInvitationReceivedListener (obfuscated name): onInvitationReceived, onInvitationRemoved.
package com.google.android.gms.games.multiplayer;

public interface f {
	void a(Invitation invitation);

	void a(String invitationId);
}
