// Stand-in for Google+'s People: the visible people and the current person of the client's stand-in player.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.plus.model.people.Person;

public final class People {
	public PendingResult<LoadPeopleResult> loadVisible(GoogleApiClient client, String pageToken) {
		// The result holds no people and no page token here; the Plus result carries the visible
		// people.
		return new PendingResult<>(new LoadPeopleResult() {
		});
	}

	public Person getCurrentPerson(GoogleApiClient client) {
		return client.isConnected() ? new Person(client.playerName) : null;
	}

	// the result of loading the visible people
	public interface LoadPeopleResult extends Result {
	}
}
