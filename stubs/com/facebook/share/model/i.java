// Stand-in for the Facebook SDK's ShareOpenGraphAction.Builder (obfuscated name).
package com.facebook.share.model;

import java.util.HashMap;
import java.util.Map;

public final class i {
	private String actionType;
	private final Map<String, ShareOpenGraphObject> objects = new HashMap<>();

	// setActionType
	public i a(String actionType) {
		this.actionType = actionType;
		return this;
	}

	// putObject
	public i a(String key, ShareOpenGraphObject object) {
		objects.put(key, object);
		return this;
	}

	// build
	public ShareOpenGraphAction a() {
		return new ShareOpenGraphAction(actionType, new HashMap<>(objects));
	}
}
