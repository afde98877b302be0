// Stands in for the engine (AndEngine): SoundManager, handed to the sound factory.
package org.andengine.audio.sound;

public class SoundManager {
}
