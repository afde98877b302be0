// Stand-in for Play services' GooglePlayServicesClient.ConnectionCallbacks (obfuscated name): onConnected, onDisconnected.
package com.google.android.gms.common;

import android.os.Bundle;

public interface d_2 {
	void a(Bundle connectionHint);

	void o_();
}
