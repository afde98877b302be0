// Stand-in for Play services' GoogleApiClient (real name of common.api.f) and its callbacks (the obfuscated h and i).
package com.google.android.gms.common.api;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.a_2;

public class GoogleApiClient extends f {
	GoogleApiClient(g builder) {
		super(builder);
	}

	public interface ConnectionCallbacks extends h {
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);

		@Override
		default void a(Bundle connectionHint) {
			onConnected(connectionHint);
		}

		@Override
		default void a(int cause) {
			onConnectionSuspended(cause);
		}
	}

	public interface OnConnectionFailedListener extends i {
		void onConnectionFailed(ConnectionResult result);

		@Override
		default void a(a_2 result) {
			onConnectionFailed((ConnectionResult) result);
		}
	}
}
