// Stands in for the engine (AndEngine): EngineOptions; the touch and audio option groups the game switches on.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	public final Camera mCamera;
	final TouchOptions mTouch = new TouchOptions();
	final AudioOptions mAudio = new AudioOptions();
	WakeLockOptions mWakeLock;

	public EngineOptions(boolean fullscreen, ScreenOrientation orientation, RatioResolutionPolicy policy, Camera camera) {
		// Only the camera is kept; AndEngine's options also keep fullscreen, orientation and the
		// resolution policy.
		mCamera = camera;
	}

	public TouchOptions getTouchOptions() { return mTouch; }

	public AudioOptions getAudioOptions() { return mAudio; }

	public void setWakeLockOptions(WakeLockOptions wakeLock) { mWakeLock = wakeLock; }
}
