// Stand-in for Play Games' Room: getRoomId, getParticipantId(playerId), getParticipants.
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;
import java.util.ArrayList;

public interface Room {
	String getRoomId();

	String getParticipantId(String playerId);

	ArrayList<Participant> getParticipants();
}
