/*
 * Minimal base for a service on a single thread: subclasses supply the lifecycle hooks, and the
 * thread runs them in order.
 */
package com.tapjoy.internal;

/**
 * A service that runs on its own thread: startUp(), then doWork(), then shutDown(), which runs
 * however doWork() ends. startAsync() starts it, once; triggerShutdown() is the hook that asks doWork() to end.
 */
abstract class ExecutionThreadService {
	/**
	 * The thread is created at construction and named after the concrete subclass, so a second
	 * startAsync makes Thread.start throw IllegalThreadStateException.
	 */
	private final Thread thread = new Thread(new Runnable() {
		@Override
		public void run() {
			// startUp runs outside the try, so if it throws, shutDown does not run.
			startUp();
			try {
				doWork();
			} finally {
				shutDown();
			}
		}
	}, getClass().getSimpleName());

	protected abstract void startUp();

	protected abstract void doWork();

	protected abstract void shutDown();

	protected abstract void triggerShutdown();

	/** Starts the service thread; a daemon, so a loop still backing off does not keep the process alive. */
	final void startAsync() {
		thread.setDaemon(true);
		thread.start();
	}
}
