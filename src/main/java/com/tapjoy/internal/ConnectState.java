/*
 * Lifecycle states of the Tapjoy connect auto-retry, from idle through attempts and waits to
 * connected.
 */
package com.tapjoy.internal;

/**
 * Where TapjoyConnectAutoRetry stands: STOPPED (idle), TRYING (the first, direct attempt), RETRYING (the retry
 * loop is running an attempt), BACKOFF (the loop waits before the next attempt), CONNECTED.
 */
enum ConnectState {
	STOPPED, TRYING, RETRYING, BACKOFF, CONNECTED
}
