// Stands in for the engine (AndEngine): Music; keeps volume, looping and playing (no audio output).
package org.andengine.audio.music;

public class Music {
	public final String mAsset;
	public float mVolume = 1;
	public boolean mLooping, mPlaying;

	public Music(String asset) {
		mAsset = asset;
	}

	public void play() { mPlaying = true; }

	public void pause() { mPlaying = false; }

	public boolean isPlaying() { return mPlaying; }

	public void setVolume(float volume) { mVolume = volume; }

	public void setLooping(boolean looping) { mLooping = looping; }
}
