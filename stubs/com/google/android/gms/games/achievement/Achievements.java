// Stand-in for Play Games' Achievements: the client keeps the achievements unlocked.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Achievements {
	public void unlock(GoogleApiClient client, String achievementId) {
		// The unlock is kept in the client only, whereas Play Games records it on its servers.
		client.achievements.add(achievementId);
	}
}
