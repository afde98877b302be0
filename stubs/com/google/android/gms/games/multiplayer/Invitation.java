// Stand-in for Play Games' Invitation: getInvitationId, getInviter.
package com.google.android.gms.games.multiplayer;

public interface Invitation {
	String getInvitationId();

	Participant getInviter();
}
