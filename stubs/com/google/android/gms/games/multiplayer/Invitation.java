// Stand-in for Play Games' Invitation: getInvitationId, getInviter.
package com.google.android.gms.games.multiplayer;

public interface Invitation {
	String e();

	Participant f();
}
