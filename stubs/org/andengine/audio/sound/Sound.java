// Stands in for the engine (AndEngine): Sound; keeps its volume and counts its plays (no audio output).
package org.andengine.audio.sound;

public class Sound {
	public final String mAsset;
	public float mVolume = 1;
	public int mPlays;

	public Sound(String asset) {
		mAsset = asset;
	}

	public void play() { mPlays++; }

	public void setVolume(float volume) { mVolume = volume; }
}
