// Stand-in for the Facebook SDK's ShareOpenGraphContent and its Builder: the action and its preview property.
package com.facebook.share.model;

public final class ShareOpenGraphContent {
	/**
	 * These are public fields here, whereas the SDK gives getPreviewPropertyName and getAction.
	 */
	public final String previewPropertyName;
	public final ShareOpenGraphAction action;

	ShareOpenGraphContent(String previewPropertyName, ShareOpenGraphAction action) {
		this.previewPropertyName = previewPropertyName;
		this.action = action;
	}

	public static final class Builder {
		private String previewPropertyName;
		private ShareOpenGraphAction action;

		public Builder setPreviewPropertyName(String previewPropertyName) {
			this.previewPropertyName = previewPropertyName;
			return this;
		}

		public Builder setAction(ShareOpenGraphAction action) {
			this.action = action;
			return this;
		}

		public ShareOpenGraphContent build() {
			return new ShareOpenGraphContent(previewPropertyName, action);
		}
	}
}
