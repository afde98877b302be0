// Stand-in for the Chartboost SDK's CBError and its impression and click error kinds.
package com.chartboost.sdk.Model;

public final class CBError {
	/**
	 * Only SESSION_NOT_STARTED is defined here and CBClickError has no kinds, whereas the SDK's
	 * enums have many.
	 */
	public enum CBImpressionError {
		SESSION_NOT_STARTED
	}

	public enum CBClickError {
	}
}
