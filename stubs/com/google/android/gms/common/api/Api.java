// Stand-in for Play services' Api: an API a GoogleApiClient is built with (Games.API, Plus.API).
package com.google.android.gms.common.api;

public final class Api {
	public final String name;

	public Api(String name) {
		this.name = name;
	}
}
