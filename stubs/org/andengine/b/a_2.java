// Stands in for the engine (AndEngine): Engine; runs the update step, takes touches and dumps the screen.
package org.andengine.b;

import java.util.ArrayList;
import org.andengine.input.touch.TouchEvent;

public class a_2 {
	final org.andengine.b.a.b_2 mCamera;
	final ArrayList<Runnable> mRunnables = new ArrayList<>();
	final ArrayList<org.andengine.b.b.c.b_2> mTimers = new ArrayList<>();
	final org.andengine.audio.sound.SoundManager mSoundManager = new org.andengine.audio.sound.SoundManager();
	final org.andengine.audio.music.MusicManager mMusicManager = new org.andengine.audio.music.MusicManager();
	org.andengine.c.d.e mScene;

	public a_2(org.andengine.b.c.c_2 options) {
		mCamera = options.mCamera;
	}

	public void a(Runnable runnable) {                                  // runOnUpdateThread: runs at the next update step
		synchronized (mRunnables) {
			mRunnables.add(runnable);
		}
	}

	public void a(org.andengine.b.b.c.b_2 timer) { mTimers.add(timer); } // registerUpdateHandler
	public void b(org.andengine.b.b.c.b_2 timer) { mTimers.remove(timer); } // unregisterUpdateHandler
	public void a(org.andengine.c.d.e scene) { mScene = scene; }        // setScene
	public org.andengine.audio.sound.SoundManager j() { return mSoundManager; }
	public org.andengine.audio.music.MusicManager k() { return mMusicManager; }

	/**
	 * One update step of the given seconds: the runnables queued so far, the engine's update handlers, then the
	 * current scene (with its child scene) and the camera's HUD. The game activity calls it every 1/60 s.
	 */
	public void onUpdate(float seconds) {
		ArrayList<Runnable> runnables;
		synchronized (mRunnables) {
			runnables = new ArrayList<>(mRunnables);
			mRunnables.clear();
		}
		for (Runnable r : runnables) r.run();
		for (org.andengine.b.b.c.b_2 t : new ArrayList<>(mTimers))
			if (mTimers.contains(t)) t.onUpdate(seconds);
		if (mScene != null) mScene.onUpdate(seconds);
		if (mCamera.mHUD != null) mCamera.mHUD.onUpdate(seconds);
	}

	/**
	 * Touch entry for the launcher and tests: action 0 down, 1 up, 2 move, at (x, y) in scene coordinates
	 * (800x480, y upward). The camera's HUD gets it first, then the current scene (its child scene first).
	 * Returns whether something handled it.
	 */
	public boolean touch(int action, float x, float y) {
		TouchEvent event = new TouchEvent(action, x, y);
		if (mCamera.mHUD != null && mCamera.mHUD.onSceneTouchEvent(event)) return true;
		return mScene != null && mScene.onSceneTouchEvent(event);
	}

	/**
	 * Text dump of the screen for the launcher and tests: the current scene, its child scene and the camera's HUD,
	 * one line per visible sprite (its image asset and centre) and per visible text (its string and centre).
	 */
	public String dump() {
		StringBuilder out = new StringBuilder();
		if (mScene != null) mScene.dumpTo(out, "");
		if (mCamera.mHUD != null) {
			out.append("hud ");
			mCamera.mHUD.dumpTo(out, "");
		}
		return out.toString();
	}
}
