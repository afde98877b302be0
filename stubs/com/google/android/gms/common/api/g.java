// Stand-in for Play services' GoogleApiClient.Builder (obfuscated name): keeps what it is given and builds the client.
package com.google.android.gms.common.api;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class g {
	final Context context;
	final List<Api> apis = new ArrayList<>();
	final List<Scope> scopes = new ArrayList<>();
	final List<h> callbacks = new ArrayList<>();
	final List<i> failedListeners = new ArrayList<>();

	public g(Context context) {
		this.context = context;
	}

	// addApi
	public g a(Api api) {
		apis.add(api);
		return this;
	}

	// addScope
	public g a(Scope scope) {
		scopes.add(scope);
		return this;
	}

	// addConnectionCallbacks
	public g a(h callback) {
		callbacks.add(callback);
		return this;
	}

	// addOnConnectionFailedListener
	public g a(i listener) {
		failedListeners.add(listener);
		return this;
	}

	// build
	public f b() {
		return new GoogleApiClient(this);
	}
}
