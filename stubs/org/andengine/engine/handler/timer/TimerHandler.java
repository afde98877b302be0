// Stands in for the engine (AndEngine): TimerHandler; fires once after its seconds and again only after reset(),
// or, made with autoReset, every time its seconds pass.
package org.andengine.engine.handler.timer;

public class TimerHandler {
	final float mSeconds;
	final boolean mAutoReset;
	final ITimerCallback mCallback;
	float mElapsed;
	boolean mFired;

	public TimerHandler(float seconds, ITimerCallback callback) {
		this(seconds, false, callback);
	}

	public TimerHandler(float seconds, boolean autoReset, ITimerCallback callback) {
		mSeconds = seconds;
		mAutoReset = autoReset;
		mCallback = callback;
	}

	public void reset() {
		mFired = false;
		mElapsed = 0;
	}

	public void onUpdate(float seconds) {
		if (mFired) return;
		mElapsed += seconds;
		if (mAutoReset) {
			while (mElapsed >= mSeconds) {
				mElapsed -= mSeconds;
				mCallback.onTimePassed(this);
			}
		} else if (mElapsed >= mSeconds) {
			mFired = true;
			mCallback.onTimePassed(this);
		}
	}
}
