// Stand-in for Play Games' Room: getRoomId, getParticipantId(playerId), getParticipants.
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;
import java.util.ArrayList;

public interface Room {
	String j_();

	String a_(String playerId);

	ArrayList<Participant> l();
}
