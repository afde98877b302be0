// Stand-in for Play services' GooglePlayServicesClient.OnConnectionFailedListener (obfuscated name).
package com.google.android.gms.common;

public interface e {
	void a(a_2 result);
}
