// Stand-in for Google+'s Account: the account name of the client's stand-in player.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Account {
	public String getAccountName(GoogleApiClient client) {
		return client.accountName;
	}
}
