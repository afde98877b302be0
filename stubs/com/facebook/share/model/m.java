// Stand-in for the Facebook SDK's ShareOpenGraphObject.Builder (obfuscated name).
package com.facebook.share.model;

import java.util.HashMap;
import java.util.Map;

public final class m {
	private final Map<String, String> properties = new HashMap<>();

	// putString
	public m a(String key, String value) {
		properties.put(key, value);
		return this;
	}

	// build
	public ShareOpenGraphObject a() {
		return new ShareOpenGraphObject(new HashMap<>(properties));
	}
}
