// Stand-in for Play services' PendingResult: its result goes to the callback on the main looper.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public final class PendingResult<R extends Result> {
	private final R result;

	public PendingResult(R result) {
		this.result = result;
	}

	public void setResultCallback(ResultCallback<? super R> callback) {
		new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
	}
}
