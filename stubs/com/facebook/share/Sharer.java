// Stand-in for the Facebook SDK's Sharer: its Result, which the code only names as the share callback's result.
package com.facebook.share;

public interface Sharer {
	/**
	 * This class is empty here, whereas the SDK's Result gives the id of the shared post.
	 */
	public static final class Result {
	}
}
