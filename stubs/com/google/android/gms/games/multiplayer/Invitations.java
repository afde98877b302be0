// Stand-in for Play Games' Invitations: the client's invitation listener.
package com.google.android.gms.games.multiplayer;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Invitations {
	public void registerInvitationListener(GoogleApiClient client, OnInvitationReceivedListener listener) {
		client.invitationListener = listener;
	}
}
