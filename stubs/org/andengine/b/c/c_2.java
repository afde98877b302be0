// Stands in for the engine (AndEngine): EngineOptions; c() and d() give the option groups the game switches on.
package org.andengine.b.c;

public class c_2 {
	public final org.andengine.b.a.b_2 mCamera;
	final Flags mTouch = new Flags(), mAudio = new Flags();
	i mWakeLock;

	public c_2(boolean fullscreen, f orientation, org.andengine.b.c.a.d_2 policy, org.andengine.b.a.b_2 camera) {
		mCamera = camera;
	}

	public Flags c() { return mTouch; }

	public Flags d() { return mAudio; }

	public void a(i wakeLock) { mWakeLock = wakeLock; }

	public static class Flags {
		boolean mFirst, mSecond;

		public Flags a(boolean on) { mFirst = on; return this; }

		public Flags b(boolean on) { mSecond = on; return this; }
	}
}
