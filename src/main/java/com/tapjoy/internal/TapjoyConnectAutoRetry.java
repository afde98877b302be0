/*
 * Connects through the subclass's doConnect and, after a first failure, runs a background
 * RetryLoop that keeps calling doConnect with growing waits until it succeeds, doConnect refuses
 * to start, or shutdown is requested. One ReentrantLock guards the request slots, the listener
 * queue and the backoff timing. Callers of connect queue listeners that are told the next outcome
 * once and then dropped. A connect call made while attempts are running only replaces the pending
 * request. During a backoff wait it also ends the wait early.
 */
package com.tapjoy.internal;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.tapjoy.TJConnectListener;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public abstract class TapjoyConnectAutoRetry {
    RetryLoop retryLoop;

    private final ReentrantLock lock = new ReentrantLock();
    private final Condition wakeCondition = lock.newCondition();
    private ConnectParams currentRequest;
    private ConnectParams pendingRequest;

    /**
     * Volatile so getState and isConnected can read it without the lock; every write goes through
     * setState.
     */
    private volatile ConnectState state = ConnectState.STOPPED;
    /**
     * Listeners waiting for the next outcome; notifyListeners empties it, so each one hears at
     * most one result.
     */
    private final LinkedList<TJConnectListener> listeners = new LinkedList<TJConnectListener>();
    /**
     * Next backoff wait in ms: starts at 1000, is reset to 1000 by wakeRetry and grows four times
     * per failed retry in doWork.
     */
    long retryDelay = 1000L;

    private void setState(ConnectState newState) {
        lock.lock();
        try {
            state = newState;
        } finally {
            lock.unlock();
        }
    }

    final ConnectState getState() {
        return state;
    }

    /**
     * Copies and clears the queue under the lock, then calls the listeners after unlocking, so
     * callbacks run without holding the lock.
     */
    private void notifyListeners(boolean success) {
        lock.lock();
        final ArrayList<TJConnectListener> list;
        try {
            if (listeners.size() == 0) return;
            list = new ArrayList<TJConnectListener>(listeners);
            listeners.clear();
        } finally {
            lock.unlock();
        }

        for (TJConnectListener listener : list) {
            if (success) {
                listener.onConnectSuccess();
            } else {
                listener.onConnectFailure();
            }
        }
    }

    /**
     * Signals the condition that waitBackoff sleeps on, cutting the current wait short and
     * restarting the delay sequence at 1000 ms.
     */
    final void wakeRetry() {
        lock.lock();
        try {
            retryDelay = 1000L;
            wakeCondition.signal();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Marks BACKOFF, then sleeps up to millis or until wakeRetry signals. The finally block puts
     * the state back to RETRYING on timeout, wake or interrupt alike.
     */
    final boolean waitBackoff(long millis) {
        lock.lock();
        try {
            setState(ConnectState.BACKOFF);
            boolean wake = wakeCondition.await(millis, TimeUnit.MILLISECONDS);
            if (wake) {
                retryDelay = 1000L;
            }
            return false;
        } catch (InterruptedException e) {
            return false;
        } finally {
            setState(ConnectState.RETRYING);
            lock.unlock();
        }
    }

    /**
     * Promotes the newest pending request to current, so each retry uses the latest arguments
     * passed to connect.
     */
    final ConnectParams nextRequest() {
        lock.lock();
        try {
            if (pendingRequest != null) {
                currentRequest = pendingRequest;
                pendingRequest = null;
            }
            return currentRequest;
        } finally {
            lock.unlock();
        }
    }

    protected abstract boolean doConnect(Context context, String appID,
            Hashtable connectFlags, TJConnectListener listener);

    public boolean connect(Context context, String appID,
            Hashtable connectFlags, TJConnectListener listener) {
        lock.lock();
        try {
            if (listener != null) {
                listeners.addLast(AndroidListenerProxy.newProxyInstance(listener, TJConnectListener.class));
            }

            // Stores the application-wide context rather than whatever context the caller passed,
            // since the request outlives this call.
            ConnectParams input = new ConnectParams(this,
                    context instanceof Application ? context : context.getApplicationContext(),
                    appID, connectFlags);

            switch (state) {
            case STOPPED:
                currentRequest = input;
                // Only the first call from STOPPED starts an attempt directly; its callback turns
                // a failure into a RetryLoop and a success into CONNECTED.
                boolean connecting = doConnect(
                        currentRequest.context,
                        currentRequest.appID,
                        currentRequest.connectFlags,
                        new TJConnectListener() {
                            @Override
                            public final void onConnectFailure() {
                                // start the retry loop
                                retryLoop = new RetryLoop(TapjoyConnectAutoRetry.this);
                                retryLoop.startAsync();

                                // Queued listeners hear the failure now, even though retries
                                // continue; callers added later wait for a retry's result.
                                notifyListeners(false);
                            }
                            
                            @Override
                            public final void onConnectSuccess() {
                                setState(ConnectState.CONNECTED);
                                notifyListeners(true);
                            }
                        });
                // When doConnect refuses to start, the state stays STOPPED and the queued
                // listeners are dropped without any callback.
                if (connecting) {
                    setState(ConnectState.TRYING);
                    return true;
                } else {
                    listeners.clear();
                    return false;
                }

            // An attempt is running, so the new request just replaces any pending one; nextRequest
            // hands it to the next retry.
            case TRYING:
            case RETRYING:
                pendingRequest = input;
                return true;

            // Same as above, but the backoff sleep is also woken so the new request is tried at
            // once.
            case BACKOFF:
                pendingRequest = input;
                wakeRetry();
                return true;

            // No new attempt; the listener just added, and any others queued, hear success
            // immediately.
            case CONNECTED:
                notifyListeners(true);
                return true;

            default:
                setState(ConnectState.STOPPED);
                return false;
            }
        } finally {
            lock.unlock();
        }
    }

    public boolean isConnected() {
        return state == ConnectState.CONNECTED ? true : false;
    }

    /**
     * Runs the retry attempts on the service's own thread: startUp marks RETRYING, doWork loops
     * over attempts, and shutDown detaches the loop from its owner.
     */
    static final class RetryLoop extends ExecutionThreadService {
        final TapjoyConnectAutoRetry owner;
        private Context context;
        private boolean stopRequested;
        boolean connected;

        private BroadcastReceiver connectivityReceiver = new ConnectivityReceiver(this);

        private RetryLoop(TapjoyConnectAutoRetry owner) {
            this.owner = owner;
        }

        private void unregisterConnectivity() {
            context.unregisterReceiver(connectivityReceiver);
        }

        @Override
        protected final void startUp() {
            owner.setState(ConnectState.RETRYING);
        }

        @Override
        protected final void shutDown() {
            // A later first-attempt failure may already have put a newer loop in place, so only
            // this loop's own reference is cleared.
            if (owner.retryLoop == this) {
                owner.retryLoop = null;
            }

            // Only RETRYING falls back to STOPPED, so a CONNECTED state set by doWork survives
            // shutdown.
            if (owner.getState() == ConnectState.RETRYING) {
                owner.setState(ConnectState.STOPPED);
            }
        }

        @Override
        protected final void triggerShutdown() {
            // The flag is checked before each attempt; waking the backoff lets the loop reach that
            // check without waiting out the delay.
            stopRequested = true;
            owner.wakeRetry();
        }

        @Override
        protected final void doWork() {
            // The first request's context registers the receiver, and unregisterConnectivity later
            // uses that same context.
            context = owner.nextRequest().context;

            // start the connectivity listener
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(connectivityReceiver, intentFilter);

            try {
                while (!stopRequested) {
                    // A fresh latch for each attempt; after it is released, connected is read as
                    // that attempt's result.
                    CountDownLatch awaiter = new CountDownLatch(1);

                    ConnectParams input = owner.nextRequest();
                    boolean connecting = owner.doConnect(input.context,
                            input.appID, input.connectFlags,
                            new ConnectCallback(this, awaiter));

                    // If doConnect will not start an attempt, the loop ends and the waiting
                    // listeners are told it failed.
                    if (!connecting) {
                        owner.notifyListeners(false);
                        return;
                    }

                    try {
                        awaiter.await();
                    } catch (InterruptedException e) {
                        // fall through and use whatever result has been recorded
                    }

                    if (connected) {
                        owner.setState(ConnectState.CONNECTED);
                        owner.notifyListeners(true);
                        return;
                    } else {
                        owner.notifyListeners(false);
                    }

                    // apply the conservative backoff strategy
                    long delay = Math.max(owner.retryDelay, 1000L);
                    owner.retryDelay = Math.min(delay << 2, 3600000L);
                    // The return value is ignored; after a timeout or a wake the loop goes
                    // straight on to the next attempt.
                    owner.waitBackoff(delay);
                }
            } finally {
                // remove the connectivity listener
                unregisterConnectivity();
            }
        }
    }
}
