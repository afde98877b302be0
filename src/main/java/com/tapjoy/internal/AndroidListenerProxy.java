/*
 * Builds a dynamic proxy of a listener interface that posts each interface call to the main
 * looper. Callbacks fired from background threads therefore reach the listener on the main thread.
 */
package com.tapjoy.internal;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Wraps a listener so that its calls, from whatever thread they are made, run on the main thread.
 */
final class AndroidListenerProxy {
	private AndroidListenerProxy() {
	}

	/**
	 * Listener methods are posted to the main looper and return at once (they return nothing); Object's own
	 * methods go straight to the listener.
	 */
	static <T> T newProxyInstance(final T listener, Class<T> type) {
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
				// Object's own methods, such as equals, hashCode and toString, must return a real
				// value, so they run at once on the calling thread.
				if (method.getDeclaringClass() == Object.class) {
					return method.invoke(listener, args);
				}
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						try {
							method.invoke(listener, args);
						} catch (InvocationTargetException e) {
							// The exception the listener threw is unwrapped and rethrown,
							// unchecked, on the main thread.
							throw new RuntimeException(e.getCause());
						} catch (IllegalAccessException e) {
							throw new RuntimeException(e);
						}
					}
				});
				// Null goes back to the caller at once, so the proxied interface's methods must
				// return void, and the caller never waits for the listener to run.
				return null;
			}
		}));
	}
}
