package com.tapjoy.internal;

/**
 * A service that runs on its own thread: a() (start-up), then b() (the work), then c() (shut-down), which runs
 * however b() ends. f() starts it, once; d() is the hook that asks b() to end.
 */
abstract class df {
	private final Thread thread = new Thread(new Runnable() {
		@Override
		public void run() {
			a();
			try {
				b();
			} finally {
				c();
			}
		}
	}, getClass().getSimpleName());

	protected abstract void a();

	protected abstract void b();

	protected abstract void c();

	protected abstract void d();

	/** Starts the service thread; a daemon, so a loop still backing off does not keep the process alive. */
	final void f() {
		thread.setDaemon(true);
		thread.start();
	}
}
