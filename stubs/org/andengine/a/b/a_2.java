// Stands in for the engine (AndEngine): Music; keeps volume, looping and playing (no audio output).
package org.andengine.a.b;

public class a_2 {
	public final String mAsset;
	public float mVolume = 1;
	public boolean mLooping, mPlaying;

	public a_2(String asset) {
		mAsset = asset;
	}

	public void d() { mPlaying = true; }                                // play

	public void e() { mPlaying = false; }                               // pause

	public boolean i() { return mPlaying; }                             // isPlaying

	public void a(float volume) { mVolume = volume; }                   // setVolume

	public void a(boolean looping) { mLooping = looping; }              // setLooping
}
