// Stands in for the engine (AndEngine): SoundFactory; opens the sound asset (a missing one throws IOException).
package org.andengine.audio.sound;

import android.content.Context;
import java.io.IOException;

public final class SoundFactory {
	public static Sound createSoundFromAsset(SoundManager manager, Context context, String path) throws IOException {
		context.getAssets().open(path).close();
		return new Sound(path);
	}
}
