// Stands in for the engine (AndEngine): AudioOptions (kept, not used without a device).
package org.andengine.engine.options;

public class AudioOptions {
	boolean mNeedsMusic, mNeedsSound;

	public AudioOptions setNeedsSound(boolean needsSound) { mNeedsSound = needsSound; return this; }

	public AudioOptions setNeedsMusic(boolean needsMusic) { mNeedsMusic = needsMusic; return this; }
}
