// Stands in for the engine (AndEngine): Sound; keeps its volume and counts its plays (no audio output).
package org.andengine.a.c;

public class a_2 {
	public final String mAsset;
	public float mVolume = 1;
	public int mPlays;

	public a_2(String asset) {
		mAsset = asset;
	}

	public void d() { mPlays++; }                                       // play

	public void a(float volume) { mVolume = volume; }                   // setVolume
}
