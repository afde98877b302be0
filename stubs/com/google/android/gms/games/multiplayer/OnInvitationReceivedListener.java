// Stand-in for Play Games' OnInvitationReceivedListener: onInvitationReceived, onInvitationRemoved.
package com.google.android.gms.games.multiplayer;

public interface OnInvitationReceivedListener {
	void onInvitationReceived(Invitation invitation);

	void onInvitationRemoved(String invitationId);
}
