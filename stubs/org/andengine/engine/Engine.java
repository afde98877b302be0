// Stands in for the engine (AndEngine): Engine; runs the update step, takes touches and dumps the screen.
package org.andengine.engine;

import java.util.ArrayList;
import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine {
	final Camera mCamera;
	final ArrayList<Runnable> mRunnables = new ArrayList<>();
	final ArrayList<TimerHandler> mTimers = new ArrayList<>();
	/**
	 * A sound manager and a music manager always exist here; AndEngine's Engine makes them only
	 * when the audio options ask for sound or music, and its getters throw otherwise.
	 */
	final SoundManager mSoundManager = new SoundManager();
	final MusicManager mMusicManager = new MusicManager();
	Scene mScene;

	public Engine(EngineOptions options) {
		// Only the camera is taken from the options; AndEngine's Engine also applies the touch,
		// audio and wake-lock settings they hold.
		mCamera = options.mCamera;
	}

	public void runOnUpdateThread(Runnable runnable) {	// runs at the next update step
		synchronized (mRunnables) {
			mRunnables.add(runnable);
		}
	}

	public void registerUpdateHandler(TimerHandler timer) { mTimers.add(timer); }
	public void unregisterUpdateHandler(TimerHandler timer) { mTimers.remove(timer); }
	public void setScene(Scene scene) { mScene = scene; }
	public SoundManager getSoundManager() { return mSoundManager; }
	public MusicManager getMusicManager() { return mMusicManager; }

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
		for (TimerHandler t : new ArrayList<>(mTimers))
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
