// Stands in for the engine (AndEngine): SimpleBaseGameActivity; runs the game's lifecycle and, while resumed,
// an update step every 1/60 s on the main looper (under Robolectric, idling the main looper advances game time).
package org.andengine.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;

public abstract class SimpleBaseGameActivity extends android.app.Activity {
	protected Engine mEngine;
	protected RenderSurfaceView mRenderSurfaceView;
	final VertexBufferObjectManager mVbom = new VertexBufferObjectManager();
	final TextureManager mTextureManager = new TextureManager();
	final FontManager mFontManager = new FontManager();
	final Handler mHandler = new Handler(Looper.getMainLooper());
	boolean mGameCreated, mResumed;
	long mLastFrame;
	double mNextFrame;

	public abstract EngineOptions onCreateEngineOptions();

	protected abstract void onCreateResources();

	protected abstract Scene onCreateScene();

	/** A render surface view filling the window. */
	protected void onSetContentView() {
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);
		setContentView(mRenderSurfaceView, new FrameLayout.LayoutParams(createSurfaceViewLayoutParams()));
	}

	/** Engine options and the engine, then the content view; resources and scene follow at the first resume. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		onSetContentView();
	}

	/** As the engine does once its surface exists: resources, then the scene given to the engine; then frames. */
	@Override
	protected void onResume() {
		super.onResume();
		// Later resumes only restart frames; AndEngine calls onReloadResources when the surface is
		// recreated, which this stub never does.
		if (!mGameCreated) {
			mGameCreated = true;
			onCreateResources();
			mEngine.setScene(onCreateScene());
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
			mEngine.onUpdate((now - mLastFrame) / 1000f);
			mLastFrame = now;
			mNextFrame = Math.max(mNextFrame + 1000.0 / 60, now);
			mHandler.postAtTime(this, (long) Math.ceil(mNextFrame));
		}
	};

	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVbom; }
	public TextureManager getTextureManager() { return mTextureManager; }
	public FontManager getFontManager() { return mFontManager; }
	public SoundManager getSoundManager() { return mEngine.getSoundManager(); }

	public void runOnUpdateThread(Runnable runnable) { mEngine.runOnUpdateThread(runnable); }

	public static FrameLayout.LayoutParams createSurfaceViewLayoutParams() {
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
	}
}
