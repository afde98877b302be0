// Stands in for the engine (AndEngine): MusicFactory; opens the music asset (a missing one throws IOException).
package org.andengine.a.b;

import android.content.Context;
import java.io.IOException;

public final class b_2 {
	public static a_2 a(org.andengine.audio.music.MusicManager manager, Context context, String path) throws IOException {
		context.getAssets().open(path).close();
		return new a_2(path);
	}
}
