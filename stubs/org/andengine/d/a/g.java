// Stands in for the engine (AndEngine): SimpleBaseGameActivity; runs the game's lifecycle and, while resumed,
// an update step every 1/60 s on the main looper (under Robolectric, idling the main looper advances game time).
package org.andengine.d.a;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;

public abstract class g extends android.app.Activity {
	protected org.andengine.b.a_2 bs;                                  // the engine
	protected org.andengine.opengl.e.i bt;                             // the render surface view
	final org.andengine.opengl.d.e mVbom = new org.andengine.opengl.d.e();
	final org.andengine.opengl.texture.TextureManager mTextureManager = new org.andengine.opengl.texture.TextureManager();
	final org.andengine.opengl.font.FontManager mFontManager = new org.andengine.opengl.font.FontManager();
	final Handler mHandler = new Handler(Looper.getMainLooper());
	boolean mGameCreated, mResumed;
	long mLastFrame;
	double mNextFrame;

	/** onCreateEngineOptions. */
	public abstract org.andengine.b.c.c_2 d();

	/** onCreateResources. */
	protected abstract void b();

	/** onCreateScene. */
	protected abstract org.andengine.c.d.e c();

	/** onSetContentView: a render surface view filling the window. */
	protected void a() {
		bt = new org.andengine.opengl.e.i(this);
		bt.a(bs, this);
		setContentView(bt, new FrameLayout.LayoutParams(t()));
	}

	/** Engine options and the engine, then the content view; resources and scene follow at the first resume. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bs = new org.andengine.b.a_2(d());
		a();
	}

	/** As the engine does once its surface exists: resources, then the scene given to the engine; then frames. */
	@Override
	protected void onResume() {
		super.onResume();
		if (!mGameCreated) {
			mGameCreated = true;
			b();
			bs.a(c());
		}
		mResumed = true;
		mLastFrame = SystemClock.uptimeMillis();
		mNextFrame = mLastFrame;
		mHandler.post(mFrame);
	}

	@Override
	protected void onPause() {
		mResumed = false;
		mHandler.removeCallbacks(mFrame);
		super.onPause();
	}

	final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			if (!mResumed) return;
			long now = SystemClock.uptimeMillis();
			bs.onUpdate((now - mLastFrame) / 1000f);
			mLastFrame = now;
			mNextFrame = Math.max(mNextFrame + 1000.0 / 60, now);
			mHandler.postAtTime(this, (long) Math.ceil(mNextFrame));
		}
	};

	public org.andengine.opengl.d.e o() { return mVbom; }               // getVertexBufferObjectManager
	public org.andengine.opengl.texture.TextureManager p() { return mTextureManager; }
	public org.andengine.opengl.font.FontManager q() { return mFontManager; }
	public org.andengine.audio.sound.SoundManager r() { return bs.j(); }

	public void runOnUpdateThread(Runnable runnable) { bs.a(runnable); }

	public void a(Runnable runnable) { bs.a(runnable); }                // runOnUpdateThread under its obfuscated name

	public static FrameLayout.LayoutParams t() {                        // createSurfaceViewLayoutParams
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
	}
}
