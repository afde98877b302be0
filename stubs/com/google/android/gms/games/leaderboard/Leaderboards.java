// Stand-in for Play Games' Leaderboards: the leaderboard screen's Intent, and the best score kept per leaderboard.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;
import com.google.android.gms.common.api.GoogleApiClient;

public final class Leaderboards {
	public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
		return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
				.putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
	}

	// the player's best score on the leaderboard is kept
	public void submitScore(GoogleApiClient client, String leaderboardId, int score) {
		// The score is an int here and a long in Play Games; the higher one stays, so 50 then 30
		// keeps 50.
		client.scores.merge(leaderboardId, (long) score, Math::max);
	}
}
