// Stand-in for Play services' ResultCallback (obfuscated name; ResultCallback extends it): onResult.
package com.google.android.gms.common.api;

public interface n<R extends m> {
	void a(R result);
}
