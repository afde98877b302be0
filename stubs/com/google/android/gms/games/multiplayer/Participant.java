// Stand-in for Play Games' Participant: getParticipantId, getDisplayName.
package com.google.android.gms.games.multiplayer;

public interface Participant {
	String getParticipantId();

	String getDisplayName();
}
