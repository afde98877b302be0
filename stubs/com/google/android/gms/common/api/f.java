// Stand-in for Play services' GoogleApiClient (obfuscated name): signed in as its own stand-in player; connect succeeds.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class f {
	// the stand-in players of this process, by player id
	public static final Map<String, f> byPlayer = new HashMap<>();

	public final Context context;
	public final List<Api> apis;
	public final List<Scope> scopes;
	final List<h> callbacks;
	final List<i> failedListeners;
	public final String playerId;
	public final String playerName;
	public final String accountName;
	// achievements unlocked
	public final Set<String> achievements = new HashSet<>();
	// best score submitted per leaderboard id
	public final Map<String, Long> scores = new HashMap<>();
	public com.google.android.gms.games.multiplayer.f invitationListener;
	private boolean connected;
	private boolean connecting;

	f(g builder) {
		context = builder.context;
		apis = new ArrayList<>(builder.apis);
		scopes = new ArrayList<>(builder.scopes);
		callbacks = new ArrayList<>(builder.callbacks);
		failedListeners = new ArrayList<>(builder.failedListeners);
		int number = byPlayer.size() + 1;
		playerId = "player" + number;
		playerName = "Player " + number;
		byPlayer.put(playerId, this);
		accountName = playerId + "@example.com";
	}

	// connect: succeeds on the main looper, where the connection callbacks then run
	public void a() {
		if (connected || connecting) {
			return;
		}
		connecting = true;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (connecting) {
				connecting = false;
				connected = true;
				for (h callback : new ArrayList<>(callbacks)) {
					callback.a((Bundle) null);
				}
			}
		});
	}

	// an already connected client calls a newly registered callback's onConnected too
	public void registerConnectionCallbacks(h callback) {
		callbacks.add(callback);
		if (connected) {
			new Handler(Looper.getMainLooper()).post(() -> callback.a((Bundle) null));
		}
	}

	public void unregisterConnectionCallbacks(h callback) {
		callbacks.remove(callback);
	}

	public void registerConnectionFailedListener(i listener) {
		failedListeners.add(listener);
	}

	public void unregisterConnectionFailedListener(i listener) {
		failedListeners.remove(listener);
	}

	// disconnect
	public void b() {
		connected = false;
		connecting = false;
	}

	// disconnect, the call that follows Games.signOut
	public void c() {
		b();
	}

	// isConnected
	public boolean d() {
		return connected;
	}

	// isConnecting
	public boolean e() {
		return connecting;
	}
}
