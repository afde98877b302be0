// Stand-in for the Facebook SDK's ShareOpenGraphAction: its type and the objects put into it.
package com.facebook.share.model;

import java.util.Map;

public final class ShareOpenGraphAction {
	public final String actionType;
	public final Map<String, ShareOpenGraphObject> objects;

	ShareOpenGraphAction(String actionType, Map<String, ShareOpenGraphObject> objects) {
		this.actionType = actionType;
		this.objects = objects;
	}
}
