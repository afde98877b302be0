// Stand-in for Play services' GoogleApiClient: signed in as its own stand-in player; connect succeeds.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {
	// the stand-in players of this process, by player id
	public static final Map<String, GoogleApiClient> byPlayer = new HashMap<>();

	public final Context context;
	public final List<Api> apis;
	public final List<Scope> scopes;
	final List<ConnectionCallbacks> callbacks;
	final List<OnConnectionFailedListener> failedListeners;
	public final String playerId;
	public final String playerName;
	public final String accountName;
	// achievements unlocked
	public final Set<String> achievements = new HashSet<>();
	// best score submitted per leaderboard id
	public final Map<String, Long> scores = new HashMap<>();
	public OnInvitationReceivedListener invitationListener;
	private boolean connected;
	private boolean connecting;

	GoogleApiClient(Builder builder) {
		context = builder.context;
		apis = new ArrayList<>(builder.apis);
		scopes = new ArrayList<>(builder.scopes);
		callbacks = new ArrayList<>(builder.callbacks);
		failedListeners = new ArrayList<>(builder.failedListeners);
		// Each client that is built takes the next number, so the first becomes player1 ("Player
		// 1") and the second player2, whereas Play services signs in a real account.
		int number = byPlayer.size() + 1;
		playerId = "player" + number;
		playerName = "Player " + number;
		byPlayer.put(playerId, this);
		accountName = playerId + "@example.com";
	}

	// succeeds on the main looper, where the connection callbacks then run
	public void connect() {
		if (connected || connecting) {
			return;
		}
		connecting = true;
		// The connection always succeeds here, so failed listeners are never called, whereas Play
		// services can report failures such as a sign-in that needs resolving.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (connecting) {
				connecting = false;
				connected = true;
				for (ConnectionCallbacks callback : new ArrayList<>(callbacks)) {
					callback.onConnected(null);
				}
			}
		});
	}

	// an already connected client calls a newly registered callback's onConnected too
	public void registerConnectionCallbacks(ConnectionCallbacks callback) {
		callbacks.add(callback);
		if (connected) {
			new Handler(Looper.getMainLooper()).post(() -> callback.onConnected(null));
		}
	}

	public void unregisterConnectionCallbacks(ConnectionCallbacks callback) {
		callbacks.remove(callback);
	}

	public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
		failedListeners.add(listener);
	}

	public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
		failedListeners.remove(listener);
	}

	public void disconnect() {
		connected = false;
		connecting = false;
	}

	// the call that follows Games.signOut (which one cannot be told): disconnects
	public void c() {
		disconnect();
	}

	public boolean isConnected() {
		return connected;
	}

	public boolean isConnecting() {
		return connecting;
	}

	// keeps what it is given and builds the client
	public static class Builder {
		final Context context;
		final List<Api> apis = new ArrayList<>();
		final List<Scope> scopes = new ArrayList<>();
		final List<ConnectionCallbacks> callbacks = new ArrayList<>();
		final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();

		public Builder(Context context) {
			this.context = context;
		}

		public Builder addApi(Api api) {
			apis.add(api);
			return this;
		}

		public Builder addScope(Scope scope) {
			scopes.add(scope);
			return this;
		}

		public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
			callbacks.add(callback);
			return this;
		}

		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
			failedListeners.add(listener);
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(this);
		}
	}

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}
}
