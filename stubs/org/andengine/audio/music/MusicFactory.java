// Stands in for the engine (AndEngine): MusicFactory; opens the music asset (a missing one throws IOException).
package org.andengine.audio.music;

import android.content.Context;
import java.io.IOException;

public final class MusicFactory {
	public static Music createMusicFromAsset(MusicManager manager, Context context, String path) throws IOException {
		context.getAssets().open(path).close();
		return new Music(path);
	}
}
