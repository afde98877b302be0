// Stand-in for Google+'s Plus entry point (obfuscated name): people and account of the client's stand-in player.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.f;

public final class e {
	public static final Api c = new Api("Plus.API");
	public static final Scope d = new Scope("https://www.googleapis.com/auth/plus.login");
	public static final People g = new People();
	public static final Account h = new Account();

	public static final class People {
		// loadVisible
		public PendingResult<d_2> a(f client, String pageToken) {
			return new PendingResult<>(new d_2() {
			});
		}

		// getCurrentPerson
		public Person a(f client) {
			return client.d() ? new Person(client.playerName) : null;
		}
	}

	public static final class Account {
		// getAccountName
		public String a(f client) {
			return client.accountName;
		}
	}

	// Person
	public static final class Person {
		private final String displayName;

		Person(String displayName) {
			this.displayName = displayName;
		}

		// getDisplayName
		public String p() {
			return displayName;
		}
	}
}
