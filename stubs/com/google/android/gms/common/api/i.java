// Stand-in for Play services' GoogleApiClient.OnConnectionFailedListener (obfuscated name).
package com.google.android.gms.common.api;

import com.google.android.gms.common.a_2;

public interface i {
	void a(a_2 result);
}
