// Stand-in for the Facebook SDK's FacebookCallback (obfuscated name): onCancel, onSuccess, onError.
package com.facebook;

public interface r<T> {
	void a();

	void a(T result);

	void a(t error);
}
