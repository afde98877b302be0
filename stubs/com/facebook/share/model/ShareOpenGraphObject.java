// Stand-in for the Facebook SDK's ShareOpenGraphObject: the properties put into it.
package com.facebook.share.model;

import java.util.Map;

public final class ShareOpenGraphObject {
	public final Map<String, String> properties;

	ShareOpenGraphObject(Map<String, String> properties) {
		this.properties = properties;
	}
}
