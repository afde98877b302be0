// Stands in for the engine (AndEngine): MusicManager, handed to the music factory.
package org.andengine.audio.music;

public class MusicManager {
}
