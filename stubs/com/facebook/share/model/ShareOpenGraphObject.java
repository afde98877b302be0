// Stand-in for the Facebook SDK's ShareOpenGraphObject and its Builder: the properties put into it.
package com.facebook.share.model;

import java.util.HashMap;
import java.util.Map;

public final class ShareOpenGraphObject {
	public final Map<String, String> properties;

	ShareOpenGraphObject(Map<String, String> properties) {
		this.properties = properties;
	}

	public static final class Builder {
		private final Map<String, String> properties = new HashMap<>();

		/**
		 * This builder takes only strings, whereas the SDK's builder also takes numbers, booleans
		 * and nested values.
		 */
		public Builder putString(String key, String value) {
			properties.put(key, value);
			return this;
		}

		public ShareOpenGraphObject build() {
			return new ShareOpenGraphObject(new HashMap<>(properties));
		}
	}
}
