// Stand-in for the Facebook SDK's ShareOpenGraphAction and its Builder: its type and the objects put into it.
package com.facebook.share.model;

import java.util.HashMap;
import java.util.Map;

public final class ShareOpenGraphAction {
	/**
	 * These are public fields here, whereas the SDK gives getters such as getActionType.
	 */
	public final String actionType;
	public final Map<String, ShareOpenGraphObject> objects;

	ShareOpenGraphAction(String actionType, Map<String, ShareOpenGraphObject> objects) {
		this.actionType = actionType;
		this.objects = objects;
	}

	public static final class Builder {
		private String actionType;
		private final Map<String, ShareOpenGraphObject> objects = new HashMap<>();

		public Builder setActionType(String actionType) {
			this.actionType = actionType;
			return this;
		}

		public Builder putObject(String key, ShareOpenGraphObject object) {
			objects.put(key, object);
			return this;
		}

		public ShareOpenGraphAction build() {
			return new ShareOpenGraphAction(actionType, new HashMap<>(objects));
		}
	}
}
