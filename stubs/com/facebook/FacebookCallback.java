// Stand-in for the Facebook SDK's FacebookCallback.
package com.facebook;

public interface FacebookCallback<T> {
	void onCancel();

	void onSuccess(T result);

	void onError(FacebookException error);
}
