// Stand-in for the Facebook SDK's ShareOpenGraphContent.Builder (obfuscated name).
package com.facebook.share.model;

public final class k {
	private String previewPropertyName;
	private ShareOpenGraphAction action;

	// setPreviewPropertyName
	public k a(String previewPropertyName) {
		this.previewPropertyName = previewPropertyName;
		return this;
	}

	// setAction
	public k a(ShareOpenGraphAction action) {
		this.action = action;
		return this;
	}

	// build
	public ShareOpenGraphContent a() {
		return new ShareOpenGraphContent(previewPropertyName, action);
	}
}
