// Stand-in for Play Games' Games entry point (obfuscated name): achievements, leaderboards, invitations, multiplayer, players.
package com.google.android.gms.games;

import android.content.Intent;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.f;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer;

public final class c_2 {
	public static final Scope b = new Scope("https://www.googleapis.com/auth/games");
	public static final Api c = new Api("Games.API");
	public static final Achievements g = new Achievements();
	public static final Leaderboards i = new Leaderboards();
	public static final Invitations j = new Invitations();
	public static final RealTimeMultiplayer l = new RealTimeMultiplayer();
	public static final Players n = new Players();

	// signOut: the player is signed out and the client disconnected
	public static void c(f client) {
		client.b();
	}

	public static final class Achievements {
		// unlock
		public void a(f client, String achievementId) {
			client.achievements.add(achievementId);
		}
	}

	public static final class Leaderboards {
		// getLeaderboardIntent
		public Intent a(f client, String leaderboardId) {
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
					.putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
		}

		// submitScore: the player's best score on the leaderboard is kept
		public void a(f client, String leaderboardId, int score) {
			client.scores.merge(leaderboardId, (long) score, Math::max);
		}
	}

	public static final class Invitations {
		// registerInvitationListener
		public void a(f client, com.google.android.gms.games.multiplayer.f listener) {
			client.invitationListener = listener;
		}
	}

	public static final class Players {
		// getCurrentPlayerId
		public String a(f client) {
			return client.playerId;
		}
	}
}
