// Stand-in for the Facebook SDK's ShareOpenGraphContent: the action and its preview property.
package com.facebook.share.model;

public final class ShareOpenGraphContent {
	public final String previewPropertyName;
	public final ShareOpenGraphAction action;

	ShareOpenGraphContent(String previewPropertyName, ShareOpenGraphAction action) {
		this.previewPropertyName = previewPropertyName;
		this.action = action;
	}
}
