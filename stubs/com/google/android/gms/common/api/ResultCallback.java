// Stand-in for Play services' ResultCallback (real name of common.api.n).
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> extends n {
	void onResult(R result);

	@Override
	@SuppressWarnings("unchecked")
	default void a(m result) {
		onResult((R) result);
	}
}
