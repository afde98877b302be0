// Stands in for the engine (AndEngine): SoundFactory; opens the sound asset (a missing one throws IOException).
package org.andengine.a.c;

import android.content.Context;
import java.io.IOException;

public final class b_2 {
	public static a_2 a(org.andengine.audio.sound.SoundManager manager, Context context, String path) throws IOException {
		context.getAssets().open(path).close();
		return new a_2(path);
	}
}
