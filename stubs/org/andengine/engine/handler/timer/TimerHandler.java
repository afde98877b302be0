// Stands in for the engine (AndEngine): TimerHandler; fires once after its seconds and again only after o() (reset),
// or, made with autoReset, every time its seconds pass.
package org.andengine.engine.handler.timer;

public class TimerHandler {
	final float mSeconds;
	final boolean mAutoReset;
	final org.andengine.b.b.c.a_2 mCallback;
	float mElapsed;
	boolean mFired;

	public TimerHandler(float seconds, org.andengine.b.b.c.a_2 callback) {
		this(seconds, false, callback);
	}

	public TimerHandler(float seconds, boolean autoReset, org.andengine.b.b.c.a_2 callback) {
		mSeconds = seconds;
		mAutoReset = autoReset;
		mCallback = callback;
	}

	public void o() {                                                   // reset
		mFired = false;
		mElapsed = 0;
	}

	public void onUpdate(float seconds) {
		if (mFired) return;
		mElapsed += seconds;
		if (mAutoReset) {
			while (mElapsed >= mSeconds) {
				mElapsed -= mSeconds;
				mCallback.a((org.andengine.b.b.c.b_2) this);
			}
		} else if (mElapsed >= mSeconds) {
			mFired = true;
			mCallback.a((org.andengine.b.b.c.b_2) this);
		}
	}
}
