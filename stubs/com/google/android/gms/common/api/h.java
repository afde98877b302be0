// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks (obfuscated name): onConnected, onConnectionSuspended.
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface h {
	void a(Bundle connectionHint);

	void a(int cause);
}
